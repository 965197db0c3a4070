package unnamed;

/** PaddingValues with left and right padding, and the start and end padding for a direction. */
public final class PaddingValues {
    public final float left;
    public final float right;

    public PaddingValues(float left, float right) {
        this.left = left;
        this.right = right;
    }

    public final float calculateStartPadding(LayoutDir direction) {
        return direction == LayoutDir.Ltr ? left : right;
    }

    public final float calculateEndPadding(LayoutDir direction) {
        return direction == LayoutDir.Ltr ? right : left;
    }
}
