package unnamed;

/** TextLayoutResultProxy: the layout value. */
public final class wr2 {
    public final vr2 value;

    public wr2(vr2 value) {
        this.value = value;
    }
}
