package unnamed;

/** A text context menu component. */
public interface TextContextMenuComponent {
}
