/*
 * Single-method interface that turns a transform source into an arbitrary result object.
 */
package unnamed;

public interface ResultTransform {
    Object transform(TransformSource result);

}
