// Stands in for Compose UI's empty alignment-line map that a layout without alignment lines reports.
package unnamed;

import java.util.Map;

public final class EmptyAlignmentLines {
    public static final Map INSTANCE = EmptyMap.INSTANCE;
    public static final Map EMPTY = INSTANCE;

    private EmptyAlignmentLines() {
    }
}
