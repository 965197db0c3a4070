package unnamed;

/** SelectionAdjustment (passed through). */
public interface SelectionAdjustment {
}
