package config;

/** Hears the page's loading progress from the chrome clients. */
public interface ChromeClientConfig {
    void onProgressChanged(int newProgress);
}
