package unnamed;

/** The value a ValueNodeElement hands to its DelegatingNode node; compared by identity. */
public interface NodeElementValue {
}
