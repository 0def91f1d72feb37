package compress;

/** Tells which paths ImageCompressor may compress; the others pass through unchanged. */
public interface CompressFilter {
    /**
     * True lets the path be compressed; false returns the file unchanged.
     */
    boolean apply(String path);
}
