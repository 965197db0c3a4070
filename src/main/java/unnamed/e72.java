package unnamed;

/**
 * RowPolicy under its short name.
 */
public final class e72 extends RowPolicy {
    public e72(ed arrangement, aj alignment) {
        super(arrangement, alignment);
    }
}
