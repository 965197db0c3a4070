package unnamed;

/** The delegated semantics properties (none are read). */
public final class vd2 {
    public static final n11[] delegatedProperties = new n11[0];
}
