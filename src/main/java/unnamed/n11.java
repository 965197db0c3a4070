package unnamed;

/** KProperty. */
public interface n11 {
}
