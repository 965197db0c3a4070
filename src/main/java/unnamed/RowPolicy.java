package unnamed;

import android.view.Gravity;

/**
 * A row's measure policy as a horizontal LinearLayout's gravity and spacing.
 */
public class RowPolicy {
    public final int gravity;
    public final float spacing;

    public RowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment) {
        this.gravity = arrangement.gravity | (alignment.bias < 0.0F ? Gravity.TOP : alignment.bias > 0.0F ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL);
        this.spacing = arrangement.spacing;
    }
}
