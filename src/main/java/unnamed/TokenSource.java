package unnamed;

import kotlin.jvm.functions.Function0;

/** Supplies the bearer token for each request; kind 1 reads the saved token (the only kind used). */
public final class TokenSource implements Function0<String> {
    public final AppSettings settings;
    public final byte kind;

    public TokenSource(AppSettings settings, byte kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final String invoke() {
        return this.settings.token();
    }
}
