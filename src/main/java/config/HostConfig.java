package config;

/** The host that the bridge handlers upload to; the host app sets it. */
public class HostConfig {
    private static final HostConfig INSTANCE = new HostConfig();
    private String host = "";

    public static HostConfig getInstance() {
        return INSTANCE;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }
}
