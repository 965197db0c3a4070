package unnamed;

/** The same checks as ListIndexChecks, as MutableVector.kt has them. */
public final class SetIndexChecks extends ListIndexChecks {
}
