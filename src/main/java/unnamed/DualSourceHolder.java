/*
 * Holds two sources tagged by kind: kind 0 for an IndexedStore with an IntCombiner, kind 1 for a
 * PrimarySourceProvider with a DispatchLambda2. The Options argument is not stored.
 */
package unnamed;

public final class DualSourceHolder {

    public final int kind;

    public final SourceBase first;

    public final Object second;

    public DualSourceHolder(IndexedStore indexedStore, IntCombiner intCombiner) {
        this.kind = 0;
        this.first = indexedStore;
        this.second = intCombiner;
    }

    public DualSourceHolder(PrimarySourceProvider primarySourceProvider, DispatchLambda2 dispatchLambda, Options options) {
        this.kind = 1;
        this.first = primarySourceProvider;
        this.second = dispatchLambda;
    }
}
