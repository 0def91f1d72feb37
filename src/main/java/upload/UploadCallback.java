package upload;

import java.io.File;

/** Hears one upload: the server's answer, a failure, or the bytes sent so far. */
public interface UploadCallback {
    void onSuccess(File file, String response);

    void onFailure(String error);

    /**
     * Status turns "done" once current reaches total.
     */
    void onProgress(long total, long current, String status);
}
