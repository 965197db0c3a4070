package unnamed;

/**
 * Layout weight inside a row (fill is always true here).
 */
public final class t31 extends wf1 {
    public t31(float weight, boolean fill) {
        super(null, 11, weight, 0.0F, 0.0F, 0.0F, 0L, null);
    }
}
