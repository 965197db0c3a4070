package unnamed;

/**
 * Layout weight inside a row (fill is always true here).
 */
public final class WeightModifier extends ModifierLink {
    public WeightModifier(float weight, boolean fill) {
        super(null, 11, weight, 0.0F, 0.0F, 0.0F, 0L, null);
    }
}
