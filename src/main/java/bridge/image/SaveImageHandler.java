/*
 * Serves the saveImage bridge call. Once storage read and write permissions are held, it saves the
 * image given by imagePath under shopSdk/image on external storage and tells the gallery about the
 * new file. A PNG or JPEG base64 data URL is decoded and written on the calling thread; any other
 * value is treated as an image URL, which a background task fetches and saves. handle stores the
 * data and the callback in fields that saveImageToFile reads later, which may be after the
 * permission dialogs.
 */
package bridge.image;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import com.xiaoe.shop.webcore.R;
import com.xiaoe.shop.webcore.core.bridge.CallBackFunction;

import base.BaseBridgeHandler;
import permission.PermissionCallback;
import permission.PermissionUtils;
import toast.ToastUtils2;
import util.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @des 保存图片到本地
 */
public class SaveImageHandler extends BaseBridgeHandler {
    private String jsonParams;
    private CallBackFunction callback;
    /**
     * Built once in the constructor and reused by every background save; it is shown before the
     * fetch and dismissed when the fetch ends.
     */
    private final ProgressDialog progressDialog;

    public SaveImageHandler(Context context) {
        super(context);
        progressDialog = new ProgressDialog(context);
    }

    @Override
    public String getName() {
        return "saveImage";
    }


    private void saveImageToFile() {
        if (callback == null) return;
        try {
            JSONObject data = new JSONObject(jsonParams);
            String imgContent = data.getString("imagePath");
            // Only PNG and JPEG data URLs take the decode path; the payload is the text after the
            // first comma, up to any further comma.
            if (imgContent.contains("data:image/png;base64,") || imgContent.contains("data:image/jpeg;base64,")) {
                byte[] image = Base64.decode(imgContent.split(",")[1], Base64.DEFAULT);
                // The name is the current time to the second with a .png suffix whatever the
                // source type, so two saves within the same second map to the same file.
                String fileName = Environment.getExternalStorageDirectory() + "/shopSdk/image/" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".png";
                File imgFile = new File(fileName);
                // Parent folders are created on first use; without them, opening the stream fails
                // with an IOException.
                if (!imgFile.getParentFile().exists()) {
                    imgFile.getParentFile().mkdirs();
                }
                FileOutputStream writer = new FileOutputStream(fileName);
                writer.write(image);
                writer.flush();
                writer.close();
                ToastUtils2.show("已保存到：" + fileName, context);
                CommonUtils.notifyGallery(context, fileName);
            } else {
                // The URL path runs asynchronously, so the success reply below is sent before the
                // background save finishes.
                saveImageFromUrl(imgContent);
            }
            JSONObject response = new JSONObject();
            response.put("action", "保存图片");
            callback.onCallBack(successResult(response));
        } catch (JSONException | IOException e) {
            // A missing imagePath, bad JSON or a failed write is returned as an error carrying the
            // exception message.
            callback.onCallBack(errorResult(e.getMessage()));
        }
    }

    /**
     * With both permissions already held, the save runs at once. Otherwise a rationale dialog
     * leads to the system request, and the save runs only when every permission is granted; a
     * refusal or a partial grant only shows a toast.
     */
    private void checkPermissionAndSave() {
        final String[] permissions = new String[]{
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
        };
        if (PermissionUtils.isGranted(context, permissions)) {
            saveImageToFile();
        } else {
            new AlertDialog.Builder(context)
                    .setMessage("为保证图片保存成功，请允许使用手机的外部存储权限")
                    .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            //申请权限
                            PermissionUtils.with(context)
                                    .permission(permissions)
                                    .request(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissionsGranted, boolean all) {
                                            if (all) {
                                                saveImageToFile();
                                            } else {
                                                ToastUtils2.show(context.getString(R.string.part_permission_tip), context);
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissionsDeniedForever, boolean permissionsDenied) {
                                            // A true flag is treated as a permanent denial and
                                            // opens the app's permission settings.
                                            if (permissionsDenied) {
                                                ToastUtils2.show("被永久拒绝授权，请手动授予权限", context);
                                                //如果是被永久拒绝就跳转到应用权限系统设置页面
                                                PermissionUtils.openSettings(context, permissions);
                                            } else {
                                                ToastUtils2.show("没有权限无法保存图片呦", context);
                                            }
                                        }
                                    });
                        }
                    })
                    .show();
        }
    }

    @Override
    public void handle(String data, CallBackFunction callback) {
        this.jsonParams = data;
        this.callback = callback;
        checkPermissionAndSave();
    }

    private void saveImageFromUrl(final String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) {
            ToastUtils2.show("无效的图片资源", context);
            return;
        }
        // onPreExecute shows the dialog on the main thread. doInBackground loads the bitmap and
        // writes it, returning the path on success or null on failure. onPostExecute dismisses the
        // dialog and, when it has a path, shows that path and notifies the gallery.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                String fileName = Environment.getExternalStorageDirectory() + "/shopSdk/image/" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".png";
                return CommonUtils.saveBitmap(CommonUtils.loadBitmap(context, imgUrl), fileName) ? fileName : null;
            }

            @Override
            protected void onPreExecute() {
                progressDialog.setMessage("正在保存...");
                progressDialog.show();
            }

            @Override
            protected void onPostExecute(String s) {
                progressDialog.dismiss();
                if (null != s) {
                    ToastUtils2.show("已保存到：" + s, context);
                    CommonUtils.notifyGallery(context, s);
                }
            }
        }.execute();
    }
}
