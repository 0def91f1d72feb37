/*
 * Handles "uploadVoice" by taking a localId path from the request and checking that it resolves
 * inside VoiceManager's base directory. It then posts the file, with the cookie from CookieSyncer,
 * to the configured host's /common_h5/upload_file endpoint. The upload callback answers the saved
 * bridge callback asynchronously. On success it replies with the returned file URL as audioUrl; on
 * failure or a non-zero code it replies with the error.
 */
package app.voice;

import android.content.Context;
import android.text.TextUtils;

import com.xiaoe.shop.webcore.core.bridge.CallBackFunction;

import config.HostConfig;
import cookie.CookieSyncer;
import handler.BaseHandler;
import media.VoiceManager;
import prefs.PrefsStore;
import upload.UploadCallback;
import upload.UploadClient;
import util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传语音
 */
public class UploadVoiceHandler extends BaseHandler {

  /**
   * Saved so that the asynchronous upload callback can reply; a later request replaces it.
   */
  private CallBackFunction callback;

  public UploadVoiceHandler(Context context) {
    super(context);
  }

  @Override
  public String getActionName() {
    return "uploadVoice";
  }

  @Override
  public void handle(String data, CallBackFunction function) {
    this.callback = function;

    try {
      //1.解析出localId
      JSONObject jsonObject = new JSONObject(data);
      // optString yields an empty string when the key is missing, so the check below covers both
      // an absent and an empty localId.
      String localId = jsonObject.optString("localId");
      // An empty localId produces only a toast, and the callback is never called.
      if (TextUtils.isEmpty(localId)) {
        ToastUtil.show("未发现localId上传url", context);
        return;
      }
      // Rejects any path that resolves outside the recording directory before it is handed to the
      // uploader.
      if (!isInsideVoiceDir(new File(localId))) {
        function.onCallBack(wrapError("localId不在录音目录内"));
        return;
      }
      //2.上传文件
      uploadVoiceFile(localId);
    } catch (JSONException e) {
      function.onCallBack(wrapError(e.getMessage()));
    }
  }

  /**
   * Compares canonical paths, so ".." segments and symbolic links are resolved before the prefix
   * test. Appending the separator stops a base of /x/voice from matching /x/voice2/a.amr.
   */
  private boolean isInsideVoiceDir(File file) {
    try {
      String base = new File(String.valueOf(VoiceManager.baseDir)).getCanonicalPath();
      String prefix = base.endsWith(File.separator) ? base : base + File.separator;
      return file.getCanonicalPath().startsWith(prefix);
    } catch (IOException e) {
      return false;
    }
  }

  private void uploadVoiceFile(String localId) {
    Map<String, Object> params = new HashMap<>(3);
    final File voice = new File(localId);
    params.put("upload_file", voice);
    Map<String, String> headers = new HashMap<>(2);
    // The session cookie is sent so the upload endpoint sees the same login as the web page.
    headers.put("Cookie", CookieSyncer.getInstance().getCookie());
    PrefsStore.init(context.getApplicationContext(), "XIAO_E_SDK");

    final String url = HostConfig.getInstance().getHost() + "/common_h5/upload_file";

    UploadClient.getInstance()
        .upload(true, url, params, headers, new UploadCallback() {
          @Override
          public void onSuccess(File file, String success) {
            if (callback == null) {
              return;
            }
            try {
              // The response body is parsed twice: code 0 means success and "data" holds the URL.
              // Any other code forwards the raw response text as the error.
              int code = new JSONObject(success).getInt("code");
              if (code == 0) {
                String fileUrl = new JSONObject(success).getString("data");
                JSONObject json = new JSONObject();
                json.put("action", "上传录音完成");
                json.put("audioUrl", fileUrl);
                callback.onCallBack(wrapData(json));
              } else {
                callback.onCallBack(wrapError(success));
              }
            } catch (JSONException e) {
              callback.onCallBack(wrapError(e.getMessage()));
            }
          }

          @Override
          public void onFailure(String error) {
            callback.onCallBack(wrapError(error));
          }

          @Override
          public void onProgress(long total, long current, String status) {

          }
        });
  }
}
