package unnamed;

/** The receiver an ItemComparator applies to. */
public interface TargetNode {
}
