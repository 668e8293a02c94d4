// Stands in for kotlinx.collections.immutable's ImmutableList: a list that is never changed in place.
package unnamed;

import java.util.List;

public interface ReadOnlyList extends List {
}
