package unnamed;

/** The input of a ResultTransform. */
public interface TransformSource {
}
