/*
 * Pairs a Float key with a mutable Compose State value and gives the pair value equality: two
 * entries are equal when their keys and their states are equal, and the hash combines both.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.internal.Intrinsics;

public final class FloatKeyedEntry {
  public final Float key;
  public State value;

  /**
   * The key must be non-null, because equals and hashCode both call methods on it.
   */
  public FloatKeyedEntry(Float key, State value) {
    this.key = key;
    this.value = value;
  }

  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof FloatKeyedEntry) {
      FloatKeyedEntry other = (FloatKeyedEntry) obj;
      if (other.key.equals(this.key) && Intrinsics.areEqual(other.value, this.value)) {
        return true;
      }
    }
    return false;
  }

  public final int hashCode() {
    int keyHash = HashCodes.mix(0, this.key.hashCode() * 31, 31);
    return this.value.hashCode() + keyHash;
  }
}
