package unnamed;

/** DrawStyle. */
public abstract class DrawStyle {
}
