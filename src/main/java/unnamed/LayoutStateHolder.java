package unnamed;

public final class LayoutStateHolder {
    public i5 measurePolicy;
    public final rp cache;
    public g8 owner;
    public int revision;
    public long packedSize;

    /**
     * A new holder starts at revision 0 and packedSize 0 with a fresh rp cache. measurePolicy and
     * owner stay null until they are assigned.
     */
    public LayoutStateHolder() {
        LayoutDir direction = LayoutDir.Ltr;
        packedSize = 0L;
        revision = 0;
        cache = new rp();
    }
}
