/*
 * Describes a time-driven value source, with a default check that the threshold time has been
 * reached.
 */
package unnamed;

public interface TimedItemSource {
    TwoWayConverter getSnapshot();

    AnimationVector getItemAt(long time);

    Object getValueAt(long time);

    Object getCurrentValue();

    long getThreshold();

    boolean isReady();

    /**
     * Inclusive: with a threshold of 500, time 500 returns true and 499 returns false.
     */
    default boolean isReachedAt(long time) {
        return time >= getThreshold();
    }
}
