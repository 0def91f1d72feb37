/*
 * Handles "stopVoice" from the web bridge. During a recording the request is ignored without a
 * reply. Otherwise playback is stopped only if it is active, and a success JSON is returned either
 * way.
 */
package app.voice;

import android.content.Context;

import com.xiaoe.shop.webcore.core.bridge.CallBackFunction;

import handler.BaseHandler;
import media.VoiceManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 停止语音播放
 */
public class StopVoiceHandler extends BaseHandler {

  public StopVoiceHandler(Context context) {
    super(context);
  }

  @Override
  public String getActionName() {
    return "stopVoice";
  }

  @Override
  public void handle(String data, CallBackFunction function) {
    try {
      // A stop request that arrives while recording is dropped and no callback is invoked.
      if (VoiceManager.getInstance(context).isRecording()) {
        return;
      }
      stopPlayingIfActive();
      JSONObject json = new JSONObject();
      json.put("action", "停止播放");
      function.onCallBack(wrapData(json));
    } catch (JSONException e) {
      function.onCallBack(wrapError(e.getMessage()));
    }
  }

  /**
   * Calls stopPlay only when VoiceManager reports that playback is active.
   */
  private void stopPlayingIfActive() {
    if (VoiceManager.getInstance(context).isPlaying()) {
      VoiceManager.getInstance(context).stopPlay();
    }
  }
}
