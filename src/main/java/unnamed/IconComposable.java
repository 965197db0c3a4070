package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Icon: a small solid shape in the tint colour (24 dp unless the modifier sizes it).
 */
public final class IconComposable {
    public static void icon(ImageVector icon, String contentDescription, UiModifier modifier, long tint, Composer composer, int changed, int mask) {
        NodeApplier.emit(composer, NodeFactories.iconNode);
        NodeApplier.set(composer, NodeProps.setModifier, modifier);
        NodeApplier.set(composer, NodeProps.setValue, icon);
        NodeApplier.set(composer, NodeProps.setColor, tint);
        composer.endNode();
    }
}
