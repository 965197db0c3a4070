package unnamed;

/** Owner of a layout state (LayoutStateHolder.owner). */
public interface LayoutOwner {
}
