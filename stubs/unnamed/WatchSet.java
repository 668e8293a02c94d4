// Stands in for androidx.collection's MutableScatterSet as a set of watched state objects.
package unnamed;

public final class WatchSet extends java.util.HashSet<Object> {
}
