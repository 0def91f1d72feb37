/*
 * Builder-style: with makes one instance per job, the setters fill its fields, and launch runs
 * compress on a new thread and posts the outcome to the main looper. compress either returns the
 * source file when it is skipped or decodes a power-of-two subsample and writes a new cache file.
 * The listener must be set before launch, which calls onStart on the calling thread.
 */
package compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Compresses an image to a JPEG in the cache folder, off the main thread: the picture is scaled
 * down to at most 1280 px a side and written at quality 80. A file the filter refuses, or one of
 * at most ignoreBy KB, is handed back unchanged.
 */
public class ImageCompressor {
    private static final int MAX_SIDE = 1280;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private File file;
    /**
     * Compared with file.length() in bytes after multiplying by 1024 as a long, so large KB values
     * do not overflow int.
     */
    private int ignoreBy = 100;
    private CompressFilter filter;
    private CompressListener listener;

    private ImageCompressor(Context context) {
        this.context = context;
    }

    public static ImageCompressor with(Context context) {
        return new ImageCompressor(context);
    }

    public ImageCompressor load(File file) {
        this.file = file;
        return this;
    }

    public ImageCompressor ignoreBy(int kb) {
        this.ignoreBy = kb;
        return this;
    }

    public ImageCompressor filter(CompressFilter filter) {
        this.filter = filter;
        return this;
    }

    public ImageCompressor setCompressListener(CompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        listener.onStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File result = compress();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(result);
                        }
                    });
                } catch (final IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(e);
                        }
                    });
                }
            }
        }).start();
    }

    File compress() throws IOException {
        // The filter is checked first, and a null filter lets every path reach the size check;
        // with ignoreBy 100, files of up to 102400 bytes come back unchanged.
        if ((filter != null && !filter.apply(file.getPath())) || file.length() <= ignoreBy * 1024L) {
            return file;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        options.inSampleSize = 1;
        // Doubles the sample size until the larger side fits: a 4000x3000 image gives 4000, then
        // 2000, then 1000, so inSampleSize is 4 and the bitmap is 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        // decodeFile returns null for data it cannot decode; turning that into an IOException
        // makes launch report onError.
        if (bitmap == null) {
            throw new IOException("not an image: " + file);
        }
        File out = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        }
        // Recycled only after the stream is closed, once the JPEG bytes are written.
        bitmap.recycle();
        return out;
    }
}
