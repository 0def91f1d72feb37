package backpress;

/** A client that may consume the back key (the chrome clients leave fullscreen video with it). */
public interface BackPressHandler {
    /** Returns true when the back press was consumed. */
    boolean onBackPressed();
}
