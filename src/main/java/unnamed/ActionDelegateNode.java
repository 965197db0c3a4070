package unnamed;

import androidx.compose.ui.Modifier;

/** A delegate node of DelegatingNode; action is the action it runs, which reads back to its DelegatingNode. */
public final class ActionDelegateNode extends Modifier.Node {
    public ThrowableLambdas action;
}
