package unnamed;

/** SimpleActor: its message queue third (an ul). */
public final class se2 {
    public final Object third;

    public se2(Object third) {
        this.third = third;
    }
}
