package unnamed;

/**
 * Merged lambda: kind 2 is the action a k3 node gives its i3 delegate; invoking it marks the k3's
 * layout for remeasuring when the k3 is attached.
 */
public final class b0 {
    public final Object a;
    public final int b;

    public b0(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    public final void e(Throwable cause) {
        switch (this.b) {
            case 2: {
                k3 node = (k3) this.a;
                if (node.isAttached()) {
                    ModifierNodesKt.invalidateLayout(node);
                }
                return;
            }
            default:
                // The actor's onComplete: a is the function it was given.
                ((kotlin.jvm.functions.Function1) this.a).invoke(cause);
                return;
        }
    }
}
