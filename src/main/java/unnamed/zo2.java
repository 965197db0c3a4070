package unnamed;

/** A text context menu item: key a, label b, icon resource c (0: none), click d. */
public final class zo2 implements ro2 {
    public final Object a;
    public final String b;
    public final int c;
    public final cr2 d;

    public zo2(Object a, String b, int c, cr2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
