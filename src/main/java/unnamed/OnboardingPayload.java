package unnamed;

/** The onboarding QR payload {"server", "token", "name"}: getName, getServer, getToken. */
public final class OnboardingPayload {
    private String server;
    private String token;
    private String name;

    public final String getName() {
        return name;
    }

    public final String getServer() {
        return server;
    }

    public final String getToken() {
        return token;
    }
}
