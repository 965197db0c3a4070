/*
 * Success state of a painter load, holding the painter and its result. Equality and hashing use
 * both fields, and the painter is exposed through the PainterState accessor.
 */
package unnamed;

public final class PainterSuccess extends PainterState {

    public final PainterHandle painter;
    public final SuccessfulResult result;

    public PainterSuccess(PainterHandle painter, SuccessfulResult result) {
        this.painter = painter;
        this.result = result;
    }

    @Override
    public final PainterHandle getPainter() {
        return this.painter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PainterSuccess) {
                PainterSuccess success = (PainterSuccess) other;
                // Both fields are dereferenced without null checks, so equality expects a non-null
                // painter and result.
                if (this.painter.equals(success.painter) && this.result.equals(success.result)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Painter hash times 31 plus result hash, so swapping the two values changes the hash.
        int hash = this.painter.hashCode() * 31;
        return this.result.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Success(painter=" + this.painter + ", result=" + this.result + ")";
    }
}
