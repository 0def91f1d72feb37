package selector;

/**
 * The image loader handed to the selector. The selector here is the system picker, which draws its
 * own thumbnails, so nothing is asked of it.
 */
public class SelectorImageLoader {
}
