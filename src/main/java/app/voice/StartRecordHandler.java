/*
 * Handles "startRecord" from the web bridge. It first checks the storage and microphone
 * permissions, explaining the need in a dialog before requesting them. Once every permission is
 * held, it stops any playback, starts recording into baseDir + "voice" and replies through the
 * callback saved by handle. Because permission results arrive asynchronously, the reply is sent
 * from startRecording and not from handle itself.
 */
package app.voice;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.xiaoe.shop.webcore.core.bridge.CallBackFunction;

import handler.BaseHandler;
import media.VoiceManager;
import permission.PermissionCallback;
import permission.PermissionHelper;
import util.ToastUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开始录音
 */
public class StartRecordHandler extends BaseHandler {

  /**
   * Holds the bridge callback from the latest handle call so that the asynchronous permission path
   * can reply later. A newer request overwrites it before an earlier one has answered.
   */
  private CallBackFunction callback;

  public StartRecordHandler(Context context) {
    super(context);
  }

  private void startRecording() {
    // Protects against the callback never having been set, since startRecording is also reached
    // from the permission callback.
    if (callback == null) {
      return;
    }
    // beginRecording may decline when a recording is already running, yet the success reply below
    // is still sent.
    beginRecording();
    try {
      JSONObject json = new JSONObject();
      json.put("action", "开始录音");
      callback.onCallBack(wrapData(json));
    } catch (JSONException e) {
      callback.onCallBack(wrapError(e.getMessage()));
    }
  }

  @Override
  public String getActionName() {
    return "startRecord";
  }

  @Override
  public void handle(String data, CallBackFunction function) {
    // Stored before permissions are requested, because startRecording reads the field rather than
    // taking the callback as a parameter.
    this.callback = function;
    requestPermissionsAndRecord();
  }

  private void requestPermissionsAndRecord() {
    // All three permissions must be granted; a partial grant does not start recording.
    final String[] permissions = new String[] {
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO
    };

    // Already granted, so recording starts synchronously with no dialog shown.
    if (PermissionHelper.isGranted(context, permissions)) {
      startRecording();
    } else {
      new AlertDialog.Builder(context).setMessage("为保证录音成功，请允许使用手机的外部存储和麦克风权限")
          .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              // Refusing in the dialog only closes it, and the web caller never receives a reply.
              dialog.dismiss();
            }
          })
          .setPositiveButton("允许", new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
              PermissionHelper.with(context).permission(permissions).request(new PermissionCallback() {
                @Override
                public void onGranted(List<String> grantedList, boolean isAllGranted) {
                  // If only some permissions are granted, a toast is shown and no callback is
                  // made.
                  if (isAllGranted) {
                    startRecording();
                  } else {
                    ToastUtil.show("获取权限成功，部分权限未正常授予", context);
                  }
                }

                @Override
                public void onDenied(List<String> deniedList, boolean isAllNeverAsk) {
                  // When every denial is permanent, the app opens the system permission screen,
                  // because asking again would not show a prompt.
                  if (isAllNeverAsk) {
                    ToastUtil.show("被永久拒绝授权，请手动授予权限", context);
                    PermissionHelper.startPermissionActivity(context, permissions);
                  } else {
                    ToastUtil.show("没有权限无法录音呦", context);
                  }
                }
              });
            }
          }).show();
    }
  }

  private void beginRecording() {
    // Prevents a second startRecord call on a recording that is already running.
    if (VoiceManager.getInstance(context).isRecording()) {
      ToastUtil.show("您已在录音中", context);
      return;
    }
    // Playback is stopped before recording begins.
    stopPlayingIfActive();
    ToastUtil.show("开始录音", context);
    VoiceManager.getInstance(context).startRecord(VoiceManager.baseDir + "voice");
  }

  /*
   * Stop playing voice before record.
   * */
  private void stopPlayingIfActive() {
    if (VoiceManager.getInstance(context).isPlaying()) {
      VoiceManager.getInstance(context).stopPlay();
    }
  }
}
