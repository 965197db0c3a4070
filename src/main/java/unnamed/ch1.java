package unnamed;

/** An observer of snapshot reads: b maps each read object to its scope (a ge2) or scopes (an hi1). */
public final class ch1 {
    public final gi1 b = new gi1();
}
