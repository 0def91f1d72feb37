// Stand-in for the xiaoe webcore SDK (com.xiaoe.shop.webcore), which no registry serves; written from its callers.
package com.xiaoe.shop.webcore.core.file;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the xiaoe webcore SDK's FileChooser: answers a page's file input with the files
 * picked in the system picker (null when cancelled), through the activity's result registry.
 */
public class FileChooser {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private final FileChooserRequest request;
    private final Activity activity;

    public FileChooser(FileChooserRequest request, Activity activity) {
        this.request = request;
        this.activity = activity;
    }

    /**
     * Starts the picker. Without keepAlive, a pick that comes back while the activity is finishing
     * is answered with null; with it the page still gets the files.
     */
    public void open(final boolean keepAlive) {
        if (!(activity instanceof ComponentActivity)) {
            request.callback.onReceiveValue(null);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(request.acceptType)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, request.multiple);
        final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<Intent> l = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "file_chooser_" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        launcher[0].unregister();
                        Intent data = result.getData();
                        boolean alive = keepAlive || !activity.isFinishing();
                        Uri[] uris = result.getResultCode() == Activity.RESULT_OK && data != null && alive ? uris(data) : null;
                        if (request.multiple) {
                            request.callback.onReceiveValue(uris);
                        } else {
                            request.callback.onReceiveValue(uris == null || uris.length == 0 ? null : uris[0]);
                        }
                    }
                });
        launcher[0] = l;
        l.launch(intent);
    }

    private static Uri[] uris(Intent data) {
        ClipData clip = data.getClipData();
        if (clip == null) {
            return data.getData() == null ? new Uri[0] : new Uri[]{data.getData()};
        }
        Uri[] uris = new Uri[clip.getItemCount()];
        for (int i = 0; i < uris.length; i++) {
            uris[i] = clip.getItemAt(i).getUri();
        }
        return uris;
    }

    /** One file input of a page: a single-file callback, or a callback for several files. */
    public static class FileChooserRequest {
        /** The callback to answer: Uri for a single file, Uri[] for several. */
        @SuppressWarnings("rawtypes")
        public final ValueCallback callback;
        final boolean multiple;
        final String acceptType;

        public FileChooserRequest(ValueCallback<Uri> uploadFile, ValueCallback<Uri[]> filePathCallback, String[] acceptTypes) {
            this.multiple = uploadFile == null;
            this.callback = multiple ? filePathCallback : uploadFile;
            this.acceptType = acceptTypes == null || acceptTypes.length == 0 || TextUtils.isEmpty(acceptTypes[0]) ? "*/*" : acceptTypes[0];
        }

        public FileChooserRequest(ValueCallback<Uri> uploadFile, String acceptType) {
            this(uploadFile, null, new String[]{acceptType});
        }
    }
}
