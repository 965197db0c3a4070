package unnamed;

/** CommitTextCommand: replaces the selection with a; the cursor lands b - 1 past its end (b > 0) or b before its start. */
public final class qt {
    public final String a;
    public final int b;

    public qt(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
