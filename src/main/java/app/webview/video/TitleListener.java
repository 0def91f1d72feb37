/*
 * Callback that receives the page titles VideoChromeClient chooses to pass on.
 */
package app.webview.video;

public interface TitleListener {
    void onReceiveTitle(String title);
}
