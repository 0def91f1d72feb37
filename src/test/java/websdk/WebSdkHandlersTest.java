/*
 * Drives the bridge handlers end to end. wire builds a WebClientAgent on a PageWebView whose
 * loadUrl only records URLs, registers the voice and image handlers on its bridge, and starts a
 * local HTTP server that answers uploads. Tests then play the page's part: send feeds the client
 * the two bridge URLs a page would load, and handlers answer through javascript: URLs passed to
 * loadUrl. messages parses those recorded URLs back into JSON so reply and pushed can find answers
 * and events. The main looper only runs when a test idles it.
 */
package websdk;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;

import androidx.activity.ComponentActivity;

import com.sun.net.httpserver.HttpServer;
import com.xiaoe.shop.webcore.core.XiaoEWeb;
import com.xiaoe.shop.webcore.core.bridge.WebViewJavascriptBridge;
import com.xiaoe.shop.webcore.jssdk.image.imageselector.ImageSelector;
import com.xiaoe.shop.webcore.jssdk.image.preview.MoreImageShowActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import agent.WebClientAgent;
import app.voice.*;
import app.webview.client.CustomWebViewClient;
import base.BaseBridgeHandler;
import bridge.image.ChooseImageHandler;
import bridge.image.PreviewImageHandler;
import bridge.image.SaveImageHandler;
import config.HostConfig;
import cookie.CookieSyncer;
import handler.BaseHandler;
import media.VoiceManager;

/** The bridge handlers, called the way a page calls them, through the README's wiring. */
@RunWith(RobolectricTestRunner.class)
public class WebSdkHandlersTest {
    /**
     * The image tests grant this same set to get storage access.
     */
    private static final String[] VOICE = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
    /**
     * Synchronized so reply can poll it while an answer that follows an upload is recorded from
     * another thread; messages iterates over a copy.
     */
    private final List<String> loaded = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Filled on the server thread with each request's Cookie header and whether the body had an
     * upload_file part, as in sid=7|true.
     */
    private final List<String> uploads = new ArrayList<>();
    private ComponentActivity activity;
    private CustomWebViewClient client;
    private ChooseImageHandler chooseImage;
    private HttpServer server;

    @Before
    public void wire() throws Exception {
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The subclass captures the client the agent installs, so tests can call its URL hooks
        // directly, and stops loadUrl from loading anything.
        PageWebView page = new PageWebView(activity) {
            @Override public void setAgentWebViewClient(Object c) { client = (CustomWebViewClient) c; super.setAgentWebViewClient(c); }
            @Override public void loadUrl(String url) { loaded.add(url); }
        };
        // The README's wiring.
        new WebClientAgent.WebClientAgentBuilder().setActivity(activity).setWebView(page)
                .setWebViewType(XiaoEWeb.WebViewType.X5).build();
        WebViewJavascriptBridge bridge = page.getJsBridge();
        chooseImage = new ChooseImageHandler(activity);
        for (BaseHandler h : new BaseHandler[]{new StartRecordHandler(activity), new PauseRecordHandler(activity),
                new StopRecordHandler(activity), new PlayVoiceHandler(activity), new PauseVoiceHandler(activity),
                new StopVoiceHandler(activity), new CleanAllVoiceHandler(activity), new UploadVoiceHandler(activity),
                new VoicePlayEndHandler(activity, bridge), new VoiceRecordEndHandler(activity, bridge)}) {
            // Voice handlers register under getActionName and image handlers under getName; the
            // names passed to call must match these.
            bridge.registerHandler(h.getActionName(), h);
        }
        for (BaseBridgeHandler h : new BaseBridgeHandler[]{chooseImage, new PreviewImageHandler(activity),
                new SaveImageHandler(activity)}) {
            bridge.registerHandler(h.getName(), h);
        }
        client.onPageFinished(page, "http://127.0.0.1/page");

        // Port 0 lets the system pick a free port, which is read back after start to point
        // HostConfig at this server.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/common_h5/upload_file", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
            // A missing Cookie header is recorded as the text null.
            uploads.add(exchange.getRequestHeaders().getFirst("Cookie") + "|" + body.contains("name=\"upload_file\""));
            byte[] out = "{\"code\":0,\"data\":\"http://127.0.0.1/f1\"}".getBytes(UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        HostConfig.getInstance().setHost("http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stop() {
        server.stop(0);
        VoiceManager.getInstance(activity).stopRecord(false);
        VoiceManager.getInstance(activity).stopPlay();
    }

    @Test
    public void voiceHandlersAnswerTheirActions() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(VOICE);
        assertEquals("开始录音", action(call("startRecord", "{}")));
        assertEquals("暂停录音", action(call("pauseRecord", "{}")));
        String localId = call("stopRecord", "{}").getJSONObject("data").getString("localId");
        // localId is a path under VoiceManager.baseDir plus voice; one byte is written there so
        // playVoice has a file to open.
        assertTrue(localId.startsWith(VoiceManager.baseDir + "voice"));
        Files.write(new File(localId).toPath(), new byte[]{1});
        assertEquals("开始播放", action(call("playVoice", new JSONObject().put("localId", localId).toString())));
        assertEquals("暂停播放", action(call("pauseVoice", "{}")));
        assertEquals("停止播放", action(call("stopVoice", "{}")));
        assertEquals("清空录音", action(call("cleanAllVoice", "{}")));
        // cleanAllVoice must have removed the recording from disk.
        assertFalse(new File(localId).exists());
    }

    @Test
    public void recordAndPlayEndsArePushedToThePage() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(VOICE);
        call("startRecord", "{}");
        // With no stopRecord call, 61 seconds of idled main-looper time must still push
        // onVoiceRecordEnd carrying the recording path.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        String path = VoiceManager.getInstance(activity).getRecordPath();
        assertEquals(path, pushed("onVoiceRecordEnd").getJSONObject("data").getString("localId"));
        // Gives the shadow player a 500 ms length and no preparation delay for that path, so one
        // idled second plays it to the end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(500, 0));
        call("playVoice", new JSONObject().put("localId", path).toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(path, pushed("onVoicePlayEnd").getJSONObject("data").getString("localId"));
    }

    @Test
    public void voiceHandlersRefuseBadData() throws Exception {
        // Unparsable data and a missing localId both answer code -1.
        assertEquals(-1, call("playVoice", "not json").getInt("code"));
        assertEquals(-1, call("playVoice", "{}").getInt("code"));
        VoiceManager.getInstance(activity);
        // A localId that climbs out of the voice folder with .. must be refused with a message
        // before any upload.
        String outside = new JSONObject().put("localId", VoiceManager.baseDir + "voice/../../secret.txt").toString();
        assertEquals("localId不在录音目录内", call("uploadVoice", outside).getString("msg"));
        // Without localId there is no answer at all, only a toast.
        assertNull(call("uploadVoice", "{}"));
        assertEquals("未发现localId上传url", ShadowToast.getTextOfLatestToast());
        assertTrue(uploads.isEmpty());
    }

    @Test
    public void uploadVoiceSendsTheRecordingWithTheCookie() throws Exception {
        CookieSyncer.getInstance().saveCookie("sid=7");
        VoiceManager.getInstance(activity);
        File voice = new File(VoiceManager.baseDir + "voice", "a.m4a");
        voice.getParentFile().mkdirs();
        Files.write(voice.toPath(), new byte[]{1, 2, 3});
        send("uploadVoice", new JSONObject().put("localId", voice.getPath()).toString());
        // reply waits here because the answer comes only after the HTTP round trip; audioUrl
        // carries the data field of the server's JSON.
        assertEquals("http://127.0.0.1/f1", reply(true).getJSONObject("data").getString("audioUrl"));
        // Exactly one request arrived, with the saved cookie and an upload_file part.
        assertEquals(Arrays.asList("sid=7|true"), uploads);
    }

    @Test
    public void refusedPermissionSendsToSettingsAndAnswersNothing() throws Exception {
        // With no permission granted the call gets no answer, only a dialog.
        assertNull(call("startRecord", "{}"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Denying all three leads to a toast and the app's settings page, and the page still gets
        // no answer.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("被永久拒绝授权，请手动授予权限", ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(reply(false));
    }

    @Test
    public void chooseImageUploadsThePickedImages() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(VOICE);
        send("chooseImage", "{\"count\":2}");
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1003, picker.requestCode);
        assertEquals(ImageSelector.class.getName(), picker.intent.getComponent().getClassName());
        File image = new File(activity.getCacheDir(), "a.png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        // The picker never runs here, so its result intent is handed straight to onImageSelected.
        chooseImage.onImageSelected(new Intent().putStringArrayListExtra("select_result",
                new ArrayList<>(Collections.singletonList(image.getPath()))));
        // The picked file is uploaded, and the answer lists the server's URL under imgUrl.
        assertEquals("http://127.0.0.1/f1", reply(true).getJSONArray("imgUrl").getString(0));
    }

    @Test
    public void previewAndSaveImage() throws Exception {
        String urls = new JSONObject().put("urls", new JSONArray().put("u1").put("u2")).put("current", "u2").toString();
        assertEquals("预览图片", action(call("previewImage", urls)));
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoreImageShowActivity.class.getName(), preview.getComponent().getClassName());
        // current u2 is index 1 of urls, so the preview opens at the second image.
        assertEquals(1, preview.getIntExtra("current_item", -1));
        assertEquals(-1, call("previewImage", "{}").getInt("code"));

        shadowOf(activity.getApplication()).grantPermissions(VOICE);
        // A data URL carrying two bytes; the saved file must hold exactly those two bytes once
        // decoded.
        String png = "data:image/png;base64," + Base64.encodeToString(new byte[]{7, 7}, Base64.NO_WRAP);
        assertEquals("保存图片", action(call("saveImage", new JSONObject().put("imagePath", png).toString())));
        File[] saved = new File(Environment.getExternalStorageDirectory(), "shopSdk/image").listFiles();
        assertEquals(2, Files.readAllBytes(saved[0].toPath()).length);
        assertEquals(-1, call("saveImage", "not json").getInt("code"));
    }

    /** The page queues one call of handlerName and asks the native side to fetch its queue. */
    private void send(String handlerName, String data) throws Exception {
        // Clearing first means reply and pushed see only messages from this call on.
        loaded.clear();
        // The first URL tells the native side that the queue has messages; the second returns the
        // queue as URL-encoded JSON holding one message with callbackId cb, which reply expects
        // back as responseId.
        client.shouldOverrideUrlLoading((com.tencent.smtt.sdk.WebView) null, "wvjbscheme://__QUEUE_MESSAGE__/");
        String queue = new JSONArray().put(new JSONObject().put("handlerName", handlerName).put("data", data)
                .put("callbackId", "cb")).toString();
        client.shouldOverrideUrlLoading((com.tencent.smtt.sdk.WebView) null,
                "wvjbscheme://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8"));
    }

    private JSONObject call(String handlerName, String data) throws Exception {
        send(handlerName, data);
        return reply(false);
    }

    /** The answer the page got to its call, waiting up to 5 s for it when wait is set. */
    private JSONObject reply(boolean wait) throws Exception {
        // With wait, up to 100 rounds of idling plus a 50 ms sleep, about 5 s in all; without it,
        // one idle and one look.
        for (int i = 0; i < (wait ? 100 : 1); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (JSONObject m : messages()) {
                if ("cb".equals(m.optString("responseId"))) {
                    // responseData is itself a JSON string, hence the second parse.
                    return new JSONObject(m.getString("responseData"));
                }
            }
            Thread.sleep(wait ? 50 : 0);
        }
        return null;
    }

    /**
     * Finds a message the native side sent on its own, matched by handlerName; null if none was
     * recorded.
     */
    private JSONObject pushed(String handlerName) throws Exception {
        for (JSONObject m : messages()) {
            if (handlerName.equals(m.optString("handlerName"))) {
                return new JSONObject(m.getString("data"));
            }
        }
        return null;
    }

    private List<JSONObject> messages() throws Exception {
        String prefix = "javascript:WebViewJavascriptBridge._handleMessageFromNative('";
        List<JSONObject> messages = new ArrayList<>();
        for (String url : new ArrayList<>(loaded)) {
            if (url.startsWith(prefix)) {
                // Cuts the prefix and the three characters that close the call, then undoes the
                // escaping of quotes and backslashes before parsing.
                messages.add(new JSONObject(url.substring(prefix.length(), url.length() - 3)
                        .replace("\\'", "'").replace("\\\\", "\\")));
            }
        }
        return messages;
    }

    private static String action(JSONObject answer) throws Exception {
        // An answer without data or action throws JSONException and fails the test.
        return answer.getJSONObject("data").getString("action");
    }
}
