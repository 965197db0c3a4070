package unnamed;

public final class LayoutStateHolder {
    public LayoutMeasurePolicy measurePolicy;
    public final CanvasDrawScope cache;
    public LayoutOwner owner;
    public int revision;
    public long packedSize;

    /**
     * A new holder starts at revision 0 and packedSize 0 with a fresh CanvasDrawScope cache. measurePolicy and
     * owner stay null until they are assigned.
     */
    public LayoutStateHolder() {
        LayoutDir direction = LayoutDir.Ltr;
        packedSize = 0L;
        revision = 0;
        cache = new CanvasDrawScope();
    }
}
