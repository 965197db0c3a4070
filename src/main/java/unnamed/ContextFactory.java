/*
 * Single-method interface that produces an object from a coroutine continuation.
 */
package unnamed;

public interface ContextFactory {
    Object create(kotlin.coroutines.Continuation continuation);

}
