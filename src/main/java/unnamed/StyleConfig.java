package unnamed;

/** Opaque style argument of ToArrayHelper.render. */
public interface StyleConfig {
}
