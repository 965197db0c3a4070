/*
 * Lets Java classes act as coroutine context elements by forwarding get, fold, minusKey and plus
 * to Kotlin's Element defaults, so an implementor only supplies getKey.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** A coroutine context element for Java implementors: get, fold, minusKey and plus as Kotlin defines them. */
public interface ContextElement extends CoroutineContext.Element {
    /**
     * Implementors return a ContextKey here; get and minusKey match this element only when given
     * that key.
     */
    @Override
    ContextKey getKey();

    @Override
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
