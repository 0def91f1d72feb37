/*
 * Copies an asset into memory through a 4 KB buffer and decodes all of it as UTF-8 at the end, so
 * a multi-byte character split across two reads still decodes correctly.
 */
package bridge;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads a text asset (the bridge's page-side script); empty when it is missing. */
public class AssetReader {
    public static String readAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}
