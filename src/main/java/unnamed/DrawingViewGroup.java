package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** A zero-size container of drawing child views; it never lays its children out. */
public class DrawingViewGroup extends ViewGroup {
    public DrawingViewGroup(Context context) {
        super(context);
        setClipChildren(false);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
