// Stands in for androidx.collection's MutableObjectIntMap as a scope's reads: each state object with the pass it was last read in.
package unnamed;

public final class ReadCountMap extends java.util.HashMap<Object, Integer> {
}
