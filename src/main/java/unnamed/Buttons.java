package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Button: a Button view showing the text its content emits, its colours with the shape's corners (20 dp
 * without one); taps call onClick while enabled.
 */
public final class Buttons {
    public static void button(Function0 onClick, UiModifier modifier, boolean enabled, Object shape, ButtonColorSet colors, Object elevation, Object border, Object contentPadding, Function3 content, Composer composer, int changed, int mask) {
        NodeApplier.emit(composer, NodeFactories.buttonNode);
        NodeApplier.set(composer, NodeProps.setModifier, modifier);
        NodeApplier.set(composer, NodeProps.setValue, colors);
        NodeApplier.set(composer, NodeProps.setShape, shape);
        NodeApplier.set(composer, NodeProps.setEnabled, enabled);
        NodeApplier.set(composer, NodeProps.setCallback, onClick);
        content.invoke(null, composer, 0);
        composer.endNode();
    }
}
