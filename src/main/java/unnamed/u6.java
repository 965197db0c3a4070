package unnamed;

/** The value a ValueNodeElement hands to its k3 node; compared by identity. */
public interface u6 {
}
