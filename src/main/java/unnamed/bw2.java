package unnamed;

import kotlin.jvm.functions.Function1;

/** TwoWayConverter: a value to its AnimationVector (zb) and back. */
public final class bw2 {
    public final Function1 convertToVector;
    public final Function1 convertFromVector;

    public bw2(Function1 convertToVector, Function1 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
