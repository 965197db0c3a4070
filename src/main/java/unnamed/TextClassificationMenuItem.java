package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

/** A text classification menu item: classification textClassification, action index actionIndex (negative: the classification itself), icon. */
public final class TextClassificationMenuItem implements TextContextMenuComponent {
    public final TextClassification textClassification;
    public final int actionIndex;
    public final Drawable icon;

    public TextClassificationMenuItem(TextClassification textClassification, int actionIndex, Drawable icon) {
        this.textClassification = textClassification;
        this.actionIndex = actionIndex;
        this.icon = icon;
    }
}
