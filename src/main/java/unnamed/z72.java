package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** Disposer of a saveable key: saves the registry c into a.f under b and drops it from a.g. */
public final class z72 implements DisposableEffectResult {
    public final a82 a;
    public final Object b;
    public final e82 c;

    public z72(a82 a, Object b, e82 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void dispose() {
        c.b(a.f, b);
        a.g.k(b);
    }
}
