/*
 * An indexed operation that, when applied, unpacks a parameter bundle and calls the delegate's
 * target as a four-argument callback on the node; its rank is the bundle's third field.
 */
package unnamed;

public final class ItemComparator extends IndexedOperation {
  public final DelegateHolder delegate;

  public ItemComparator(int i, DelegateHolder delegate) {
    super(i);
    this.delegate = delegate;
  }

  @Override
  public final void apply(Object receiver, Object value, Object oldValue) {
    TargetNode node = (TargetNode) receiver;
    ParamBundle params = (ParamBundle) value;
    ParamBundle previous = (ParamBundle) oldValue;
    ((QuadCallback) this.delegate.target).call(node, params.first, params.second, params.third);
  }

  @Override
  public final int compareRank(Object receiver, Object value) {
    TargetNode node = (TargetNode) receiver;
    return ((ParamBundle) value).third;
  }
}
