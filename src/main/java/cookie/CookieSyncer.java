package cookie;

/** Keeps the cookie of the last loaded page, which the upload handlers send along. */
public class CookieSyncer {
    private static final CookieSyncer INSTANCE = new CookieSyncer();
    private volatile String cookie = "";

    public static CookieSyncer getInstance() {
        return INSTANCE;
    }

    public String getCookie() {
        return cookie;
    }

    public void saveCookie(String cookie) {
        this.cookie = cookie == null ? "" : cookie;
    }
}
