/*
 * Packs two floats into one long, x in the high 32 bits and y in the low 32, and does
 * per-component arithmetic on such packed values through static methods. The instance form only
 * wraps a packed long for equality, hashing and printing as a velocity in px/sec.
 */
package unnamed;

public final class FloatPairVector {
  public final long packedValue;

  public FloatPairVector(long packedValue) {
    this.packedValue = packedValue;
  }

  /**
   * Bit 1 of mask keeps the old x and bit 2 keeps the old y; for example mask 3 returns the old
   * pair and mask 0 packs the new x and y as given.
   */
  public static long copy(long packed, float x, float y, int mask) {
    if ((mask & 1) != 0) {
      x = getX(packed);
    }
    if ((mask & 2) != 0) {
      y = getY(packed);
    }
    // Masking y's bits to 32 stops the sign extension of a negative int from overwriting the x
    // half.
    return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
  }

  public static final float getX(long packed) {
    // The shift and int cast keep only the high 32 bits, which hold x.
    return Float.intBitsToFloat((int) (packed >> 32));
  }

  public static final float getY(long packed) {
    return Float.intBitsToFloat((int) (packed & 4294967295L));
  }

  public static final long minus(long first, long second) {
    return (Float.floatToRawIntBits(getY(first) - getY(second)) & 4294967295L)
        | ((long) Float.floatToRawIntBits(getX(first) - getX(second)) << 32);
  }

  public static final long plus(long first, long second) {
    return (Float.floatToRawIntBits(getY(second) + getY(first)) & 4294967295L)
        | ((long) Float.floatToRawIntBits(getX(second) + getX(first)) << 32);
  }

  public static final long times(long packed, float factor) {
    return (Float.floatToRawIntBits(getY(packed) * factor) & 4294967295L)
        | ((long) Float.floatToRawIntBits(getX(packed) * factor) << 32);
  }

  public static String toString(long packed) {
    return "(" + getX(packed) + ", " + getY(packed) + ") px/sec";
  }

  public final boolean equals(Object obj) {
    if (obj instanceof FloatPairVector) {
      return this.packedValue == ((FloatPairVector) obj).packedValue;
    }
    return false;
  }

  public final int hashCode() {
    return Long.hashCode(this.packedValue);
  }

  public final String toString() {
    return toString(this.packedValue);
  }
}
