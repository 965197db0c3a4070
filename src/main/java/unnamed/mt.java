package unnamed;

/**
 * ColumnPolicy under its short name.
 */
public final class mt extends ColumnPolicy {
    public mt(fd arrangement, zi alignment) {
        super(arrangement, alignment);
    }
}
