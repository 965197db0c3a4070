package unnamed;

/** The output of a ValueMapper. */
public interface MappedValue {
}
