/*
 * Overrides both draw-dispatch hooks with empty bodies, so this view group passes no drawing on to
 * its children.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public final class EmptyContainerView extends DrawingViewGroup {
  @Override
  public final void dispatchDraw(Canvas canvas) {}

  @Override
  public final void dispatchGetDisplayList() {}

  public EmptyContainerView(Context context) {
    super(context);
  }
}
