package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

/** A text classification menu item: classification b, action index c (negative: the classification itself), icon d. */
public final class gp2 implements ro2 {
    public final TextClassification b;
    public final int c;
    public final Drawable d;

    public gp2(TextClassification b, int c, Drawable d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
