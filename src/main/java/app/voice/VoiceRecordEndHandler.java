/*
 * Does not serve web requests. The constructor registers a record listener on the shared
 * VoiceManager. When a recording stops automatically, it pushes an "onVoiceRecordEnd" event with
 * the saved path to the page through the JavaScript bridge. Every stop also shows a toast with the
 * length and path, and pauses and errors are reported only as toasts.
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
 * web监听结束语音录制
 */
public class VoiceRecordEndHandler extends BaseHandler {

  private final WebViewJavascriptBridge bridge;

  public VoiceRecordEndHandler(Context context, WebViewJavascriptBridge bridge) {
    super(context);
    this.bridge = bridge;
    // Registration happens in the constructor, so stop events are caught from creation onward.
    setListener();
  }

  private void setListener() {
    VoiceManager.getInstance(context).setRecordListener(
        new VoiceManager.RecordListener() {

          @Override
          public void onPause() {
            ToastUtil.show("已暂停录音", context);
          }

          @Override
          public void onTimeout(boolean isTimeout) {

          }

          @Override
          public void onProgress(long currentPosition, String simpleTime) {

          }

          @Override
          public void onPercentChanged(int percentNow) {

          }

          @Override
          public void onStop(boolean autoStop, long length, String strLength, String path) {
            String prefix = "已保存录音，";
            // Only automatic stops are pushed to the page. A manual stop reaches the web side
            // through StopRecordHandler's reply, which carries the same path as localId.
            if (autoStop) {
              try {
                JSONObject json = new JSONObject();
                json.put("action", "监听录音自动停止");
                json.put("localId", path);
                // A null response callback means the page's reply is ignored.
                bridge.callHandler("onVoiceRecordEnd", wrapData(json), null);
              } catch (JSONException e) {
                bridge.callHandler("onVoiceRecordEnd", wrapError(e.getMessage()), null);
              }
              // The toast text is swapped so that the user can see the save came from the
              // automatic stop.
              prefix = "已保存录音，超时一分钟自动保存\n";
            }
            ToastUtil.show(
                prefix + "length: " + length + ", strLength: " + strLength + "\n path: " + path, context);
          }

          @Override
          public void onError(
              int code,
              String reason) {
            ToastUtil.show(reason, context);
          }
        });
  }

  @Override
  public String getActionName() {
    return "onVoiceRecordEnd";
  }

  @Override
  public void handle(String data, CallBackFunction function) {
  }
}
