/*
 * Context element exposing a float value, registered under the shared float-value key by default.
 */
package unnamed;

public interface FloatValueElement extends ContextElement {

    @Override
    default ContextKey getKey() {
        return ContextKeys.FLOAT_VALUE_KEY;
    }

    float getFloatValue();

}
