// Stand-in for androidx.collection's MutableIntSet: a set of non-negative ints.
package unnamed;

public final class IndexSet extends java.util.BitSet {
    public boolean contains(int value) {
        return get(value);
    }
}
