package unnamed;

/** Measure policy of a layout (LayoutStateHolder.measurePolicy). */
public interface LayoutMeasurePolicy {
}
