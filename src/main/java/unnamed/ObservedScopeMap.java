package unnamed;

/** An observer of snapshot reads: map holds each read object's scope (a RecomposeScopeImpl) or scopes (an MutableScatterSet). */
public final class ObservedScopeMap {
    public final MutableScatterMap map = new MutableScatterMap();
}
