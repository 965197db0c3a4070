package unnamed;

/** An observer of snapshot reads: map holds each read object's scope (a ge2) or scopes (an hi1). */
public final class ch1 {
    public final gi1 map = new gi1();
}
