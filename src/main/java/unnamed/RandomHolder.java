/*
 * Wraps one default-seeded java.util.Random, and random() returns that same instance every time.
 */
package unnamed;

import java.util.Random;

/** Holds one java.util.Random. */
public final class RandomHolder {
    private final Random random = new Random();

    public final Random random() {
        return this.random;
    }
}
