/*
 * Handles "playVoice" by reading a localId from the request JSON and asking the shared
 * VoiceManager to play it. Playback is refused with a toast while recording. The success reply
 * "开始播放" is still sent in that case, because the refusal happens inside the helper and is not
 * reported back.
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
 * 播放语音
 */
public class PlayVoiceHandler extends BaseHandler {

  public PlayVoiceHandler(Context context) {
    super(context);
  }

  @Override
  public String getActionName() {
    return "playVoice";
  }

  @Override
  public void handle(String data, CallBackFunction function) {
    try {
      JSONObject jsonObject = new JSONObject(data);
      // getString throws JSONException when localId is absent, and that exception becomes a
      // wrapError reply. Malformed data fails the same way at the constructor above.
      String localId = jsonObject.getString("localId");
      playLocalVoice(localId);
      JSONObject json = new JSONObject();
      json.put("action", "开始播放");
      function.onCallBack(wrapData(json));
    } catch (JSONException e) {
      function.onCallBack(wrapError(e.getMessage()));
    }
  }

  /**
   * Returns silently after a toast while a recording is active, so the caller cannot tell that
   * playback did not start.
   */
  private void playLocalVoice(String localId) {
    if (VoiceManager.getInstance(context).isRecording()) {
      ToastUtil.show("您在录音中，暂不能播放", context);
      return;
    }
    ToastUtil.show("开始播放", context);
    VoiceManager.getInstance(context).play(localId);
  }
}
