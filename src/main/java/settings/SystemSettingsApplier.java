/*
 * Configures the platform android.webkit WebSettings with the same choices as the smtt applier. It
 * also adds compatibility-mode mixed content, autoplay without a user gesture and hidden zoom
 * controls, and it puts all storage paths in one cache folder.
 */
package settings;

import android.content.Context;
import android.webkit.WebSettings;

import prefs.PrefsStore;

public class SystemSettingsApplier extends BaseSettingsApplier<WebSettings> {

    private Context context;

    public SystemSettingsApplier(Context context) {
        this.context = context;
    }

    @Override
    protected void configure(WebSettings webSettings) {
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //指定是否需要访问协议为 file://  的文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        //指定是否允许一个源来访问非源地址
        webSettings.setAllowUniversalAccessFromFileURLs(false);//这里的所谓源就是协议+域名+端口号的一整个链接 当这个值为false的时候 就不允许跨源访问
        //设置WebView是否允许http和https类型的连接混用

        //MIXED_CONTENT_ALWAYS_ALLOW：允许从任何源加载内容，即使起源是不安全的；
        //MIXED_CONTENT_NEVER_ALLOW：不允许Https加载Http的内容，即不允许从安全的起源去加载一个不安全的资源；
        //MIXED_CONTENT_COMPATIBILITY_MODE：当涉及到混合式内容时，WebView 会尝试去兼容最新Web浏览器的风格。
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setAllowFileAccess(true);  //设置可以访问文件
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);  //支持内容重新布局
        webSettings.setMediaPlaybackRequiresUserGesture(false);  //支持自动播放

        //判断新旧版本
        PrefsStore.init(context, "KEY_IS_NEW_VERSION_SDK");
        // The key defaults to true, so the suffix is appended unless the store holds false. Each
        // configure call appends to the current string, so applying twice to the same settings
        // adds the suffix twice.
        boolean isNeedChangeUA = (boolean) PrefsStore.get("KEY_IS_NEW_VERSION_SDK", true);
        if (isNeedChangeUA) {
            String ua = webSettings.getUserAgentString();
            webSettings.setUserAgentString(ua + ";XiaoEApp");
        }
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setSupportZoom(false);         //不支持缩放
        webSettings.setBuiltInZoomControls(false); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setSupportMultipleWindows(false);
        // The database, app cache and geolocation paths all share one webcache folder under the
        // cache directory. The smtt applier instead uses private directories for the first two.
        webSettings.setDatabasePath(context.getCacheDir().getAbsolutePath() + "/webcache");
        webSettings.setAppCachePath(context.getCacheDir().getAbsolutePath() + "/webcache");
        webSettings.setGeolocationDatabasePath(context.getCacheDir().getAbsolutePath() + "/webcache");
        webSettings.setNeedInitialFocus(true);           //当webview调用requestFocus时为webview设置节点
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        webSettings.setDefaultFontSize(16);
        webSettings.setMinimumFontSize(12);
        webSettings.setGeolocationEnabled(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSavePassword(false);
        // LOAD_NO_CACHE makes each load fetch from the network instead of the HTTP cache, even
        // though the database and app cache stay enabled above.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }
}
