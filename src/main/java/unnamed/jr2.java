package unnamed;

/** TextForegroundStyle: c the brush (null for a plain colour), a the alpha, b the colour. */
public interface jr2 {
    kl c();

    float a();

    long b();
}
