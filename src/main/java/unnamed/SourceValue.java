package unnamed;

/** The input of a ValueMapper. */
public interface SourceValue {
}
