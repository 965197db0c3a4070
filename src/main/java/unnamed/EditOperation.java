package unnamed;

/** One editing command applied to an EditProcessor's buffer. */
public interface EditOperation {
    void applyTo(EditProcessor processor);
}
