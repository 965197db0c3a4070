package unnamed;

public final class HashCodes {
    /** seed * multiplier + value; with seed 0 it returns value. */
    public static int mix(int seed, int value, int multiplier) {
        return seed * multiplier + value;
    }
}
