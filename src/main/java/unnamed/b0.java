package unnamed;

/**
 * Merged lambda: kind 2 is the action a k3 node gives its i3 delegate; invoking it marks the k3's
 * layout for remeasuring when the k3 is attached.
 */
public final class b0 {
    public final Object captured;
    public final int kind;

    public b0(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    public final void invoke(Throwable cause) {
        switch (this.kind) {
            case 2: {
                k3 node = (k3) this.captured;
                if (node.isAttached()) {
                    ModifierNodesKt.invalidateLayout(node);
                }
                return;
            }
            default:
                // The actor's onComplete: captured is the function it was given.
                ((kotlin.jvm.functions.Function1) this.captured).invoke(cause);
                return;
        }
    }
}
