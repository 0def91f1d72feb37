package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;

/** Small helpers of the image handlers. */
public class CommonUtils {
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static String[] listToArray(List<String> list) {
        // A null list throws here, so check isEmpty first.
        return list.toArray(new String[0]);
    }

    /** Downloads and decodes an image; null when it cannot be read. Call it off the main thread. */
    public static Bitmap loadBitmap(Context context, String url) {
        try (InputStream in = new URL(url).openStream()) {
            // decodeStream gives null for data it cannot decode, so null also means "not an
            // image".
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /** Writes the bitmap as a PNG to path, making its folder; false when there is none or it fails. */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null) {
            return false;
        }
        File file = new File(path);
        // path must name a folder. The mkdirs result is ignored and the write below reports any
        // failure.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /** Lets the gallery see a saved picture. */
    public static void notifyGallery(Context context, String path) {
        // With no mime types and no callback, the scan runs in the background and its result is
        // never reported.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
