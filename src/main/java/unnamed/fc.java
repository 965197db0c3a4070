package unnamed;

/** AnnotatedString: the plain text g. */
public final class fc {
    public final String g;

    public fc(String g) {
        this.g = g;
    }

    public boolean equals(Object other) {
        return other instanceof fc && ((fc) other).g.equals(g);
    }

    public int hashCode() {
        return g.hashCode();
    }

    public String toString() {
        return g;
    }
}
