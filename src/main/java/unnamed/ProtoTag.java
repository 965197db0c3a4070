package unnamed;

/** A field's protobuf tag number. */
public final class ProtoTag {
    public final int tag;

    public ProtoTag(int tag) {
        this.tag = tag;
    }

    public boolean equals(Object other) {
        return other instanceof ProtoTag && ((ProtoTag) other).tag == this.tag;
    }

    public int hashCode() {
        return this.tag;
    }

    public String toString() {
        return "@Protobuf(tag=" + this.tag + ")";
    }
}
