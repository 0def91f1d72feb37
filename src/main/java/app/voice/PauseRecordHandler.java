/*
 * Handles "pauseRecord" from the web bridge through the shared VoiceManager. When playback is
 * running, the request is ignored without any reply. Otherwise the recording is paused only if one
 * is active. A success JSON is sent back whether or not anything was actually paused.
 */
package app.voice;

import android.content.Context;

import com.xiaoe.shop.webcore.core.bridge.CallBackFunction;

import handler.BaseHandler;
import media.VoiceManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 暂停录音
 */
public class PauseRecordHandler extends BaseHandler {

  public PauseRecordHandler(Context context) {
    super(context);
  }

  @Override
  public String getActionName() {
    return "pauseRecord";
  }

  @Override
  public void handle(String data, CallBackFunction function) {
    try {
      // A pause request that arrives during playback is dropped and the callback is never invoked.
      if (VoiceManager.getInstance(context).isPlaying()) {
        return;
      }
      pauseRecordingIfActive();
      JSONObject json = new JSONObject();
      json.put("action", "暂停录音");
      function.onCallBack(wrapData(json));
    } catch (JSONException e) {
      function.onCallBack(wrapError(e.getMessage()));
    }
  }

  /**
   * Guards pauseRecord so that it is only called while VoiceManager reports an active recording.
   */
  private void pauseRecordingIfActive() {
    if (VoiceManager.getInstance(context).isRecording()) {
      VoiceManager.getInstance(context).pauseRecord();
    }
  }
}
