package unnamed;

/** The onboarding QR payload {"server", "token", "name"}: a name, b server, c token. */
public final class g02 {
    private String server;
    private String token;
    private String name;

    public final String a() {
        return name;
    }

    public final String b() {
        return server;
    }

    public final String c() {
        return token;
    }
}
