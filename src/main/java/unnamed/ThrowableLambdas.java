package unnamed;

/**
 * Merged lambda: kind 2 is the action a DelegatingNode node gives its ActionDelegateNode delegate; invoking it marks the DelegatingNode's
 * layout for remeasuring when the DelegatingNode is attached.
 */
public final class ThrowableLambdas {
    public final Object captured;
    public final int kind;

    public ThrowableLambdas(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    public final void invoke(Throwable cause) {
        switch (this.kind) {
            case 2: {
                DelegatingNode node = (DelegatingNode) this.captured;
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
