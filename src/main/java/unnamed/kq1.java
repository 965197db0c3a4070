package unnamed;

/** PaddingValues: c left and d right; a is the start and b the end padding for a direction. */
public final class kq1 {
    public final float c;
    public final float d;

    public kq1(float c, float d) {
        this.c = c;
        this.d = d;
    }

    public final float a(LayoutDir direction) {
        return direction == LayoutDir.Ltr ? c : d;
    }

    public final float b(LayoutDir direction) {
        return direction == LayoutDir.Ltr ? d : c;
    }
}
