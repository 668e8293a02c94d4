/*
 * Stateless tracking key reached through INSTANCE; every instance is equal and shares one fixed
 * hash, so extra instances behave like the singleton.
 */
package unnamed;

// 搜索页，其键为 "P05"。
public final class SearchDestination implements TrackingKey {
    public static final SearchDestination INSTANCE = new SearchDestination();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any SearchDestination counts as equal, because the type holds no state.
        return (obj instanceof SearchDestination) && true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with that type-only equality.
        return -177366149;
    }

    public final String toString() {
        return "Search";
    }

    @Override
    public final String getKey() {
        return "P05";
    }
}
