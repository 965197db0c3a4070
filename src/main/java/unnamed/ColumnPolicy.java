package unnamed;

import android.view.Gravity;

/**
 * A column's measure policy as a vertical LinearLayout's gravity.
 */
public class ColumnPolicy {
    public final int gravity;

    public ColumnPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment) {
        this.gravity = arrangement.gravity | (alignment.bias < 0.0F ? Gravity.START : alignment.bias > 0.0F ? Gravity.END : Gravity.CENTER_HORIZONTAL);
    }
}
