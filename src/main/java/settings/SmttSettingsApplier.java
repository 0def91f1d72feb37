/*
 * Configures the smtt WebSettings. It turns JavaScript on and cross-access from file URLs off,
 * uses a single-column layout, disables zoom, enables databases, app cache and DOM storage, and
 * loads resources without the cache.
 */
package settings;

import android.content.Context;

import com.tencent.smtt.sdk.WebSettings;

import prefs.PrefsStore;

public class SmttSettingsApplier extends BaseSettingsApplier<WebSettings> {
    private Context context;

    public SmttSettingsApplier(Context context) {
        this.context = context;
    }

    @Override
    protected void configure(WebSettings x5WebSettings) {
        x5WebSettings.setJavaScriptEnabled(true);
        x5WebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //指定是否需要访问协议为 file://  的文件
        x5WebSettings.setAllowFileAccessFromFileURLs(false);
        //指定是否允许一个源来访问非源地址
        x5WebSettings.setAllowUniversalAccessFromFileURLs(false);//这里的所谓源就是协议+域名+端口号的一整个链接 当这个值为false的时候 就不允许跨源访问

        x5WebSettings.setAllowFileAccess(true);  //设置可以访问文件
        x5WebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);  //支持内容重新布局

        //判断新旧版本
        PrefsStore.init(context, "KEY_IS_NEW_VERSION_SDK");
        // The key defaults to true, so the suffix is appended unless the store holds false. The
        // suffix is appended to the current string on each configure call, so applying twice to
        // the same settings adds it twice.
        boolean isNeedChangeUA = (boolean) PrefsStore.get("KEY_IS_NEW_VERSION_SDK", true);
        if (isNeedChangeUA) {
            String ua = x5WebSettings.getUserAgentString();
            x5WebSettings.setUserAgentString(ua + ";XiaoEApp");
        }
        x5WebSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        x5WebSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        x5WebSettings.setSupportZoom(false);         //不支持缩放

        x5WebSettings.setLoadsImagesAutomatically(true);
        x5WebSettings.setBlockNetworkImage(false);
        x5WebSettings.setDatabaseEnabled(true);
        x5WebSettings.setAppCacheEnabled(true);
        x5WebSettings.setSupportMultipleWindows(false);
        // Mode 0 is Context.MODE_PRIVATE, so the app cache and the databases go in private app
        // directories. Geolocation data goes under the cache directory instead.
        x5WebSettings.setAppCachePath(context.getDir("appcache", 0).getPath());
        x5WebSettings.setDatabasePath(context.getDir("databases", 0).getPath());
        x5WebSettings.setGeolocationDatabasePath(context.getCacheDir().getAbsolutePath() + "/webcache");
        x5WebSettings.setNeedInitialFocus(true);           //当webview调用requestFocus时为webview设置节点
        x5WebSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        x5WebSettings.setDefaultFontSize(16);
        x5WebSettings.setMinimumFontSize(12);
        x5WebSettings.setGeolocationEnabled(false);
        x5WebSettings.setDomStorageEnabled(true);
        x5WebSettings.setSavePassword(false);
        // LOAD_NO_CACHE makes each load fetch from the network instead of the HTTP cache.
        x5WebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }
}
