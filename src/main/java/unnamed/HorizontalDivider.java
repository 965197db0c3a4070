/*
 * Emits a spacer with a rectangular background fill, drawn as a line.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/**
 * HorizontalDivider: a full-width line, 1 dp unless a thickness is given.
 */
public final class HorizontalDivider {
    public static void horizontalDivider(UiModifier modifier, float thickness, long color, Composer composer, int changed) {
        // A null modifier fills the width, and a thickness of 0 falls back to 1 dp.
        UiModifier line = SizeModifiers.height(modifier == null ? SizeModifiers.fillWidth : modifier, thickness == 0.0F ? 1.0F : thickness);
        NodeApplier.spacer(composer, ModifierUtils.background(line, color, PaddingModifiers.rectangleShape));
    }
}
