package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/**
 * Switch row (icon, label, Switch), Color(argb) and background under its short name.
 */
public final class gw2 {
    public static void N(fv0 icon, long iconColor, String label, boolean checked, Function1 onCheckedChange, Composer composer, int changed) {
        NodeApplier.startLayout(composer, RowLayout.measurePolicy(LayoutUtils.start, NodeProps.rowAlignment, composer, 0), PaddingModifiers.padding(SizeModifiers.fillWidth, 14.0F, 10.0F));
        uu0.icon(icon, null, bh2.e(EmptyModifier.INSTANCE, 22.0F), iconColor, composer, 0, 0);
        NodeApplier.spacer(composer, bh2.i(12.0F));
        NodeApplier.emit(composer, NodeFactories.switchNode);
        NodeApplier.set(composer, NodeProps.setModifier, new t31(1.0F, true));
        NodeApplier.set(composer, NodeProps.setText, label);
        NodeApplier.set(composer, NodeProps.setValue, checked);
        NodeApplier.set(composer, NodeProps.setCallback, onCheckedChange);
        composer.endNode();
        composer.endNode();
    }

    public static long o(int argb) {
        return ((long) argb) << 32;
    }

    public static wf1 U(UiModifier modifier, long color, RoundedShape shape) {
        return ModifierUtils.background(modifier, color, shape);
    }
}
