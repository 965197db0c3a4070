package unnamed;

/** DrawScope: getDrawContext is its draw context. */
public interface DrawScope {
    DrawContext getDrawContext();
}
