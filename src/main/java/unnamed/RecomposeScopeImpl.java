package unnamed;

/** A recompose scope recorded against a read object. */
public class RecomposeScopeImpl {
}
