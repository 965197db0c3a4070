package unnamed;

/** DrawScope: g0 is its draw context. */
public interface tb0 {
    yc g0();
}
