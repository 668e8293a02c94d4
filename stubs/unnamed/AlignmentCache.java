// Stands in for Compose UI's cached alignment-line positions of a placeable.
package unnamed;

import java.util.HashMap;

public final class AlignmentCache {
    public final HashMap<ModifierHolder, Integer> values = new HashMap<>();

    public void record(int position, ModifierHolder line) {
        values.put(line, position);
    }
}
