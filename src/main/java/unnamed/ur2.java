package unnamed;

/** TextLayoutInput: style b and overflow f (3 = Visible, drawn without clipping). */
public final class ur2 {
    public final LayoutTextStyle b;
    public final int f;

    public ur2(LayoutTextStyle b, int f) {
        this.b = b;
        this.f = f;
    }
}
