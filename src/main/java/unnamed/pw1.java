package unnamed;

/** Preferences.Key named a. */
public final class pw1 {
    public final String a;

    public pw1(String a) {
        this.a = a;
    }

    public boolean equals(Object other) {
        return other instanceof pw1 && ((pw1) other).a.equals(a);
    }

    public int hashCode() {
        return a.hashCode();
    }

    public String toString() {
        return a;
    }
}
