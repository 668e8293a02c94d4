// Stands in for Kotlin's read-only AbstractList under the name BaseList: subclasses give getSize() and get(int).
package unnamed;

public abstract class BaseList extends kotlin.collections.AbstractList {
    /** The argument is the merged-class tag the callers pass (always 0); it selects nothing. */
    public BaseList(int tag) {
    }
}
