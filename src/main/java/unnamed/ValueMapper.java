/*
 * Single-method contract that turns a SourceValue into a MappedValue.
 */
package unnamed;

public interface ValueMapper {
    MappedValue transform(SourceValue source);
}
