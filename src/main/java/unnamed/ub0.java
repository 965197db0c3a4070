package unnamed;

/** DrawStyle. */
public abstract class ub0 {
}
