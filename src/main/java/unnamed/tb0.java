package unnamed;

/** DrawScope: getDrawContext is its draw context. */
public interface tb0 {
    yc getDrawContext();
}
