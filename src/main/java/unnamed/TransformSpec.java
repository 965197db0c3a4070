package unnamed;

/** Opaque transformation argument of ToArrayHelper.render. */
public interface TransformSpec {
}
