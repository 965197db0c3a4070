package unnamed;

/** An easing: maps a fraction 0..1 to a fraction (Compose Easing). */
public interface FloatMapper {
    float map(float fraction);
}
