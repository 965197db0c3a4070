// Stand-in for Compose UI's ModifierNodeElement (androidx.compose.ui.node; Compose UI is served only as
// Android AARs): an element creates its node once and updates it while equal elements replace each other.
package androidx.compose.ui.node;

import androidx.compose.ui.Modifier;

public abstract class ModifierNodeElement<N extends Modifier.Node> implements Modifier.Element {
    public abstract N create();

    public abstract void update(N node);

    @Override
    public abstract boolean equals(Object other);

    @Override
    public abstract int hashCode();
}
