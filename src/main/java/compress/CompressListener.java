package compress;

import java.io.File;

/** Hears one compression, on the main thread. */
public interface CompressListener {
    /**
     * Called on launch's calling thread; onSuccess and onError arrive on the main thread.
     */
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
