package unnamed;

import kotlin.jvm.functions.Function0;

/** LayoutNodeDrawScope: canvas scope f, density g, direction h; b draws the content i. */
public final class g31 {
    public final rp f;
    public final float g;
    public final LayoutDir h;
    public final Function0 i;

    public g31(rp f, float g, LayoutDir h, Function0 i) {
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    public final float d0(float dp) {
        return dp * g;
    }

    public final LayoutDir getLayoutDirection() {
        return h;
    }

    public final void b() {
        i.invoke();
    }
}
