package unnamed;

/** The owner a modifier node is attached through. */
public interface NodeOwner {
}
