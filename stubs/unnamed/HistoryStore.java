// Stands in for the store of the process's recorded exit reasons.
package unnamed;

import java.util.List;

public interface HistoryStore {
    List loadExitReasons();
}
