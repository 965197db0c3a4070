package unnamed;

/** A successful image request result (Coil SuccessResult). */
public interface SuccessfulResult {
}
