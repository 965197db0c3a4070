/*
 * Emits a settings row: a row layout node padded 14 by 10 across the full width, a 22-size icon
 * tinted iconColor, a 12-wide spacer, then a switch node that takes the remaining width and
 * receives label, checked and onCheckedChange as properties. The two endNode calls close the
 * switch node and then the row node, in reverse of how they were opened. color packs an ARGB int
 * into the high half of a long.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/**
 * Switch row (icon, label, Switch) and Color(argb).
 */
public final class SwitchRows {
    public static void switchRow(ImageVector icon, long iconColor, String label, boolean checked, Function1 onCheckedChange, Composer composer, int changed) {
        NodeApplier.startLayout(composer, RowLayout.measurePolicy(LayoutUtils.start, NodeProps.rowAlignment, composer, 0), PaddingModifiers.padding(SizeModifiers.fillWidth, 14.0F, 10.0F));
        IconComposable.icon(icon, null, SizeModifiers.size(EmptyModifier.INSTANCE, 22.0F), iconColor, composer, 0, 0);
        NodeApplier.spacer(composer, SizeModifiers.width(12.0F));
        NodeApplier.emit(composer, NodeFactories.switchNode);
        NodeApplier.set(composer, NodeProps.setModifier, new WeightModifier(1.0F, true));
        NodeApplier.set(composer, NodeProps.setText, label);
        NodeApplier.set(composer, NodeProps.setValue, checked);
        NodeApplier.set(composer, NodeProps.setCallback, onCheckedChange);
        composer.endNode();
        // This second endNode closes the row started by startLayout, so the switch stays a child
        // of the row.
        composer.endNode();
    }

    public static long color(int argb) {
        // The cast sign-extends, but the 32-bit shift drops the extended bits, so 0xFF112233
        // becomes 0xFF11223300000000L with a zero low half.
        return ((long) argb) << 32;
    }
}
