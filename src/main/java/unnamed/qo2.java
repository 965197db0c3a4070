package unnamed;

/** The text context menu builder: items a. */
public final class qo2 {
    public final yh1 a;

    public qo2(yh1 a) {
        this.a = a;
    }
}
