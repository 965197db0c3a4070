package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/**
 * A full-width single-line text field (EditText) with the label as its hint; typing reports the new
 * text through onValueChange.
 */
public final class FormUtils {
    public static void LabeledTextField(String value, Function1 onValueChange, String label, int keyboardType, boolean password, Composer composer, int changed, int mask) {
        NodeApplier.emit(composer, NodeFactories.fieldNode);
        NodeApplier.set(composer, NodeProps.setModifier, SizeModifiers.fillWidth);
        NodeApplier.set(composer, NodeProps.setText, label);
        NodeApplier.set(composer, NodeProps.setValue, value);
        NodeApplier.set(composer, NodeProps.setCallback, onValueChange);
        composer.endNode();
    }
}
