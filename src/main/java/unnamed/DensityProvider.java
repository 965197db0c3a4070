package unnamed;

/** Screen density: pixels per dp. */
public interface DensityProvider {
    float getDensity();
}
