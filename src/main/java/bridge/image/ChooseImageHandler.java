/*
 * Serves the chooseImage bridge call. It reads a maximum count and checks that storage read and
 * write permissions are held, asking first through a dialog and then the permission library if
 * they are not, and then opens a multi-select image picker. The picked paths come back through
 * onImageSelected, which stores them in the static selectedPaths and compresses each file. Every
 * compressed file is uploaded on its own, and the stored callback is answered once the number of
 * returned URLs equals the number of selected paths. handle sets the callback field that the later
 * asynchronous stages read, so it must run before a selection is delivered.
 */
package bridge.image;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.xiaoe.shop.webcore.R;
import com.xiaoe.shop.webcore.core.bridge.CallBackFunction;
import com.xiaoe.shop.webcore.jssdk.image.imageselector.ImageSelector;

import base.BaseBridgeHandler;
import compress.CompressFilter;
import compress.CompressListener;
import compress.ImageCompressor;
import config.HostConfig;
import cookie.CookieSyncer;
import upload.UploadClient;
import upload.UploadCallback;
import permission.PermissionCallback;
import permission.PermissionUtils;
import prefs.PrefsStore;
import selector.SelectorConfig;
import selector.SelectorImageLoader;
import toast.ToastUtils2;
import util.CommonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @des 调取相册
 */
public class ChooseImageHandler extends BaseBridgeHandler {
    /**
     * Static, so all instances share it; it is handed to the selector as its path list, later
     * refilled from the selection result, and its size is the target that uploadImage counts up
     * to.
     */
    public static List<String> selectedPaths = new ArrayList<>();
    /**
     * Collects the returned URLs in completion order, not selection order. It is cleared after a
     * full round and again when a new selection arrives, so each round counts from empty.
     */
    public List<String> uploadedUrls = new ArrayList<>();
    /**
     * Replaced on each handle call and read by the upload callbacks, so results go to the most
     * recent caller.
     */
    private CallBackFunction callback;

    public ChooseImageHandler(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        return "chooseImage";
    }

    /**
     * Positive-button handler of the rationale dialog; it keeps the permissions and count so that,
     * after the system request, the picker opens with the same limit the caller asked for.
     */
    class PermissionClickListener implements DialogInterface.OnClickListener {
        final ChooseImageHandler handler;
        final String[] permissions;
        final int count;

        PermissionClickListener(ChooseImageHandler handler, String[] permissions, int count) {
            this.handler = handler;
            this.permissions = permissions;
            this.count = count;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            //申请权限
            PermissionUtils.with(handler.context)
                    .permission(permissions)
                    .request(new PermissionResultListener(this));
        }

        /**
         * The picker opens only when every requested permission was granted; a partial grant shows
         * a toast and stops there.
         */
        class PermissionResultListener implements PermissionCallback {
            final PermissionClickListener clickListener;

            PermissionResultListener(PermissionClickListener clickListener) {
                this.clickListener = clickListener;
            }

            @Override
            public void onGranted(List<String> permissionsGranted, boolean all) {
                if (all) {
                    handler.openImageSelector(count);
                } else {
                    ToastUtils2.show("获取权限成功，部分权限未正常授予",handler.context);
                }
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, boolean permissionsDenied) {
                // A true flag is treated as a permanent denial, and the user is sent to the app's
                // permission settings to grant access by hand.
                if (permissionsDenied) {
                    ToastUtils2.show("被永久拒绝授权，请手动授予权限",handler.context);
                    //如果是被永久拒绝就跳转到应用权限系统设置页面
                    PermissionUtils.openSettings(handler.context, permissions);
                } else {
                    ToastUtils2.show("没有权限无法选择图片呦",handler.context);
                }
            }
        }
    }

    /**
     * Opens the picker at once when both storage permissions are already held; otherwise the
     * rationale dialog comes first, and choosing to refuse only dismisses it.
     */
    private void checkPermissionAndPick(final int count) {
        final String[] permissions = new String[]{
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
        };
        if (PermissionUtils.isGranted(context, permissions)) {
            openImageSelector(count);
        } else {
            new AlertDialog.Builder(context)
                    .setMessage("为保证选择图片成功，请允许使用手机的外部存储权限")
                    .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("允许", new PermissionClickListener(this, permissions, count))
                    .show();
        }
    }

    /**
     * 上传图片
     */
    private void uploadImage(final String path) {
        // An empty path is skipped without any request.
        if (path.isEmpty()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("upload_file", new File(path));
        HashMap<String, String> headers = new HashMap<>(2);
        // The cookie from CookieSyncer goes in the request header, and the file goes as the
        // upload_file field.
        headers.put("Cookie", CookieSyncer.getInstance().getCookie());
        PrefsStore.init(context.getApplicationContext(), "XIAO_E_SDK");
        String url = HostConfig.getInstance().getHost() + "/common_h5/upload_file";
        UploadClient.getInstance().upload(true, url, params, headers, new UploadCallback() {

            @Override
            public void onSuccess(File targetFile, String message) {
                if (callback == null) return;
                try {
                    JSONObject response = new JSONObject(message);
                    // A code of 0 means success and data holds the image URL; any other code is
                    // passed to the caller as an error carrying the raw response text.
                    if (response.getInt("code") == 0) {
                        String url = new JSONObject(message).getString("data");
                        uploadedUrls.add(url);
                        // The round ends when one URL per selected path has arrived. With three
                        // images, the first two successes only append, and the third builds
                        // {code:0, imgUrl:[...]} with all three URLs, answers the callback, and
                        // clears both lists.
                        if (uploadedUrls.size() == selectedPaths.size()) {
                            JSONObject result = new JSONObject();
                            JSONArray urlArray = new JSONArray();
                            for (int i = 0; i < uploadedUrls.size(); i++) {
                                urlArray.put(uploadedUrls.get(i));
                            }
                            result.put("code", 0);
                            result.put("imgUrl", urlArray);
                            callback.onCallBack(result.toString());
                            uploadedUrls.clear();
                            selectedPaths.clear();
                        }
                    } else {
                        callback.onCallBack(errorResult(message));
                    }
                } catch (JSONException e) {
                    callback.onCallBack(errorResult(e.getMessage()));
                }

            }

            @Override
            public void onProgress(long current, long total, String s) {

            }

            @Override
            public void onFailure(String s) {
                callback.onCallBack(errorResult(s));
            }
        });
    }

    @Override
    public void handle(String data, CallBackFunction callback) {
        this.callback = callback;
        // Nine is the fallback limit, used when data is not valid JSON or has no integer count;
        // the exception is only logged.
        int count = 9;
        try {
            count = new JSONObject(data).getInt("count");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        checkPermissionAndPick(count);
    }


    private void openImageSelector(int count) {
        // The shared list is emptied before it is handed to the selector, so paths from the
        // previous round are not passed in.
        if (selectedPaths.size() > 0) {
            selectedPaths.clear();
        }
        SelectorConfig config = new SelectorConfig.Builder(new SelectorImageLoader())
                .buttonBackgroundColor(context.getResources().getColor(R.color.transparent))
                .buttonTextColor(context.getResources().getColor(R.color.white))
                .titleBackgroundColor(context.getResources().getColor(R.color.title_color))
                .statusBarColor(context.getResources().getColor(R.color.title_color))
                .maxNum(count)
                .pathList(selectedPaths)
                .filePath("/shopSdk/camera")
                .multiSelect()
                .requestCode(1003)
                .build();
        // The cast requires the handler to be built with an Activity context; any other Context
        // throws ClassCastException here.
        ImageSelector.open((Activity) context, config);
    }

    /**
     * 选择图片的回调结果
     */
    public void onImageSelected(Intent data) {
        // A null intent is ignored, and so is a select_result list that CommonUtils.isEmpty
        // reports as empty.
        if (data == null) return;
        ArrayList<String> pathList =
                data.getStringArrayListExtra("select_result");
        if (!CommonUtils.isEmpty(pathList)) {
            // Both lists are reset before the new paths go in, so leftovers from an earlier round
            // cannot make the size check in uploadImage match early.
            selectedPaths.clear();
            uploadedUrls.clear();
            selectedPaths.addAll(pathList);
            ToastUtils2.show("已选图片路径：\n" + selectedPaths.toString(), context);
            //逐一压缩并上传
            for (String path : selectedPaths) {
                compressImage(path);
            }
        }
    }

    private void compressImage(final String path) {
        ImageCompressor.with(context)
                .load(new File(path))
                .ignoreBy(100)
                .filter(new CompressFilter() {
                    @Override
                    public boolean apply(String filePath) {
                        // Returns false for empty paths and for GIF paths, matched
                        // case-insensitively, and true for every other path.
                        return !TextUtils.isEmpty(filePath) && !filePath.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        if (file != null) {
                            // The path of the compressed result file is uploaded, not the path of
                            // the original selection.
                            uploadImage(file.getPath());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                })
                .launch();
    }

}
