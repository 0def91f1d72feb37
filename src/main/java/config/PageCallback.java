package config;

/** Hears whether the main page loaded or failed, from the X5 web view client. */
public interface PageCallback {
    void onPageSuccess();

    void onPageError(int errorCode, String description, String failingUrl);
}
