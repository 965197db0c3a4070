package unnamed;

import androidx.compose.ui.Modifier;

/** A delegate node of k3; action is the action it runs, which reads back to its k3. */
public final class i3 extends Modifier.Node {
    public b0 action;
}
