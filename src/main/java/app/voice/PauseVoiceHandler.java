/*
 * Handles "pauseVoice" from the web bridge, mirroring the record-pause handler with the roles
 * swapped. During a recording the request is ignored without a reply. Otherwise playback is paused
 * only if it is active, and a success JSON is returned either way.
 */
package app.voice;

import android.content.Context;

import com.xiaoe.shop.webcore.core.bridge.CallBackFunction;

import handler.BaseHandler;
import media.VoiceManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 暂停语音播放
 */
public class PauseVoiceHandler extends BaseHandler {

  public PauseVoiceHandler(Context context) {
    super(context);
  }

  @Override
  public String getActionName() {
    return "pauseVoice";
  }

  @Override
  public void handle(String data, CallBackFunction function) {
    try {
      // While recording, the method returns before any callback, so the web side receives nothing.
      if (VoiceManager.getInstance(context).isRecording()) {
        return;
      }
      pausePlayingIfActive();
      JSONObject json = new JSONObject();
      json.put("action", "暂停播放");
      function.onCallBack(wrapData(json));
    } catch (JSONException e) {
      function.onCallBack(wrapError(e.getMessage()));
    }
  }

  /**
   * Calls pausePlay only when VoiceManager reports that playback is active.
   */
  private void pausePlayingIfActive() {
    if (VoiceManager.getInstance(context).isPlaying()) {
      VoiceManager.getInstance(context).pausePlay();
    }
  }
}
