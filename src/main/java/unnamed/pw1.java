package unnamed;

/** Preferences.Key named name. */
public final class pw1 {
    public final String name;

    public pw1(String name) {
        this.name = name;
    }

    public boolean equals(Object other) {
        return other instanceof pw1 && ((pw1) other).name.equals(name);
    }

    public int hashCode() {
        return name.hashCode();
    }

    public String toString() {
        return name;
    }
}
