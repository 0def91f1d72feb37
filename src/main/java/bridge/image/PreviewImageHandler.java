/*
 * Serves the previewImage bridge call. It parses urls and current from the JSON, finds where
 * current sits in the list, and opens a read-only multi-image viewer at that position before
 * answering the callback with a success result. Any parse error is returned to the caller as an
 * error, and no viewer opens.
 */
package bridge.image;

import android.content.Context;
import android.content.Intent;

import com.xiaoe.shop.webcore.core.bridge.CallBackFunction;
import com.xiaoe.shop.webcore.jssdk.image.preview.MoreImageShowActivity;

import base.BaseBridgeHandler;
import util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @des 预览图片
 */
public class PreviewImageHandler extends BaseBridgeHandler {
    private String jsonParams;
    private CallBackFunction callback;

    public PreviewImageHandler(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        return "previewImage";
    }

    private void previewImages() {
        if (callback == null) return;
        try {
            JSONObject data = new JSONObject(jsonParams);
            JSONArray urlArray = data.getJSONArray("urls");
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < urlArray.length(); i++) {
                urls.add(urlArray.getString(i));
            }
            int currentIndex = 0;
            String currentUrl = data.getString("current");
            // A current URL that is not in the list falls back to index 0. With urls [a, b, c] and
            // current b, the viewer opens at 1; for duplicates, indexOf picks the first match.
            if (urls.contains(currentUrl)) {
                currentIndex = urls.indexOf(currentUrl);
            }
            // The success reply is sent right after the viewer is started, not when the user
            // closes it.
            startPreviewActivity(urls, currentIndex);
            JSONObject response = new JSONObject();
            response.put("action", "预览图片");
            callback.onCallBack(successResult(response));
        } catch (JSONException e) {
            callback.onCallBack(errorResult(e.getMessage()));
        }
    }

    @Override
    public void handle(String data, CallBackFunction callback) {
        this.jsonParams = data;
        this.callback = callback;
        previewImages();
    }

    private void startPreviewActivity(List<String> imageUrls, int currentIndex) {
        List<String> urls = imageUrls;
        if (imageUrls == null) {
            urls = new ArrayList<>(3);
        }
        Intent intent = new Intent(context, MoreImageShowActivity.class);
        intent.putExtra("images", CommonUtils.listToArray(urls));
        intent.putExtra("current_item", currentIndex);
        intent.putExtra("onlyRead", true);
        context.startActivity(intent);
    }
}
