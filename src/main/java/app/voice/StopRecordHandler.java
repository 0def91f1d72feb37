/*
 * Handles "stopRecord" from the web bridge. During playback the request is ignored without a
 * reply. Otherwise it stops any active recording and replies with VoiceManager's record path as
 * localId. That localId is the value that playVoice and uploadVoice later accept.
 */
package app.voice;

import android.content.Context;

import com.xiaoe.shop.webcore.core.bridge.CallBackFunction;

import handler.BaseHandler;
import media.VoiceManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 停止录音
 */
public class StopRecordHandler extends BaseHandler {

  public StopRecordHandler(Context context) {
    super(context);
  }

  @Override
  public String getActionName() {
    return "stopRecord";
  }

  @Override
  public void handle(String data, CallBackFunction function) {
    try {
      // Returning here during playback leaves the web caller without any callback.
      if (VoiceManager.getInstance(context).isPlaying()) {
        return;
      }
      stopRecordingIfActive();
      JSONObject json = new JSONObject();
      json.put("action", "停止录音");
      // The path is read after stopping and is reported even when nothing was recording, so it is
      // whatever VoiceManager currently holds.
      json.put("localId", VoiceManager.getInstance(context).getRecordPath());
      function.onCallBack(wrapData(json));
    } catch (JSONException e) {
      function.onCallBack(wrapError(e.getMessage()));
    }
  }

  /**
   * Calls stopRecord only when a recording is active.
   */
  private void stopRecordingIfActive() {
    if (VoiceManager.getInstance(context).isRecording()) {
      VoiceManager.getInstance(context).stopRecord(false);
    }
  }
}
