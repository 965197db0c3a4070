package unnamed;

/** The signed-in server and token, read from the settings at each use. */
public final class Session {
    public final AppSettings settings;

    public Session(AppSettings settings) {
        this.settings = settings;
    }

    public final String getBaseUrl() {
        return this.settings.serverUrl();
    }

    public final String getToken() {
        return this.settings.token();
    }
}
