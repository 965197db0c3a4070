package unnamed;

/** Measure policy of a layout (LayoutStateHolder.measurePolicy). */
public interface i5 {
}
