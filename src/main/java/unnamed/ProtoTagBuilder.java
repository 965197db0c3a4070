/*
 * A mutable holder whose tag is copied into a new ProtoTag by build.
 */
package unnamed;

public final class ProtoTagBuilder {
    public int tag;

    public static ProtoTagBuilder builder() {
        return new ProtoTagBuilder();
    }

    public final ProtoTag build() {
        return new ProtoTag(this.tag);
    }
}
