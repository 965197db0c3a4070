package unnamed;

/** SelectionAdjustment (passed through). */
public interface jr1 {
}
