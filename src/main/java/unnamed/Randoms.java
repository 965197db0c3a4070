package unnamed;

/** Random.Default of the activity-result registry's request codes. */
public final class Randoms {
    public static final RandomHolder DEFAULT = new RandomHolder();

    private Randoms() {
    }
}
