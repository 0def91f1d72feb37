/*
 * Handles the web bridge's "cleanAllVoice" request by asking the shared VoiceManager to clear its
 * stored recordings. While a recording is in progress it refuses with a toast. Otherwise it
 * clears, shows a toast and replies with a JSON object whose action field names the clearing.
 */
package app.voice;

import android.content.Context;

import com.xiaoe.shop.webcore.core.bridge.CallBackFunction;

import handler.BaseHandler;
import media.VoiceManager;
import util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 清空录音
 */
public class CleanAllVoiceHandler extends BaseHandler {

  public CleanAllVoiceHandler(Context context) {
    super(context);
  }

  @Override
  public String getActionName() {
    return "cleanAllVoice";
  }

  @Override
  public void handle(String data, CallBackFunction function) {
    try {
      // Returning here skips the callback entirely, so the web caller gets no reply while a
      // recording is running.
      if (VoiceManager.getInstance(context).isRecording()) {
        ToastUtil.show("您正在录音，暂不能清空", context);
        return;
      }
      VoiceManager.getInstance(context).clearAll();
      ToastUtil.show("已清空", context);
      JSONObject json = new JSONObject();
      json.put("action", "清空录音");
      function.onCallBack(wrapData(json));
    } catch (JSONException e) {
      function.onCallBack(wrapError(e.getMessage()));
    }
  }
}
