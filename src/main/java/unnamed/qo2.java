package unnamed;

/** The text context menu builder: its items. */
public final class qo2 {
    public final yh1 items;

    public qo2(yh1 items) {
        this.items = items;
    }
}
