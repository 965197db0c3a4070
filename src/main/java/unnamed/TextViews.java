package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Text: one TextView node. A zero colour or size keeps the view's default; the later style
 * parameters are accepted and not drawn.
 */
public final class TextViews {
    public static void text(String text, UiModifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int mask) {
        NodeApplier.emit(composer, NodeFactories.textNode);
        NodeApplier.set(composer, NodeProps.setModifier, modifier == null ? EmptyModifier.INSTANCE : modifier);
        NodeApplier.set(composer, NodeProps.setText, text);
        NodeApplier.set(composer, NodeProps.setColor, color);
        NodeApplier.set(composer, NodeProps.setFontSize, fontSize);
        NodeApplier.set(composer, NodeProps.setWeight, fontWeight);
        composer.endNode();
    }
}
