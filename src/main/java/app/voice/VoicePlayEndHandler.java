/*
 * Does not serve web requests; its handle method is empty. The constructor registers a play
 * listener on the shared VoiceManager. When playback finishes, it pushes an "onVoicePlayEnd" event
 * carrying the localId to the page through the JavaScript bridge. Pause and error events only
 * produce toasts.
 */
package app.voice;

import android.content.Context;

import com.xiaoe.shop.webcore.core.bridge.CallBackFunction;
import com.xiaoe.shop.webcore.core.bridge.WebViewJavascriptBridge;

import handler.BaseHandler;
import media.VoiceManager;
import util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * web监听结束语音播放
 */
public class VoicePlayEndHandler extends BaseHandler {

  private final WebViewJavascriptBridge bridge;

  public VoicePlayEndHandler(Context context, WebViewJavascriptBridge bridge) {
    super(context);
    this.bridge = bridge;
    // The listener is installed during construction, so playback events are forwarded from the
    // moment this handler exists.
    setListener();
  }

  private void setListener() {
    VoiceManager.getInstance(context)
        .setPlayListener(
            new VoiceManager.PlayListener() {
              @Override
              public void onPause() {
                ToastUtil.show("已暂停播放", context);
              }

              @Override
              public void onComplete(String localId) {
                ToastUtil.show(
                    "已播放完毕，播放文件路径:\n" + localId,
                    context);
                try {
                  JSONObject json = new JSONObject();
                  json.put("action", "监听语音播放完毕");
                  json.put("localId", localId);
                  // A null response callback means any reply from the page is ignored.
                  bridge.callHandler("onVoicePlayEnd", wrapData(json), null);
                } catch (JSONException e) {
                  // Even when building the JSON fails, the page is still notified, with an error
                  // payload instead.
                  bridge.callHandler("onVoicePlayEnd", wrapError(e.getMessage()), null);
                }
              }

              @Override
              public void onProgress(long currentPosition, String simpleTime) {

              }

              @Override
              public void onError(int code, String message) {
                ToastUtil.show(message, context);
              }

              @Override
              public void onDuration(long totalDuration, String formatDuration) {

              }
            });
  }

  @Override
  public String getActionName() {
    return "onVoicePlayEnd";
  }

  @Override
  public void handle(String data, CallBackFunction function) {
  }
}
