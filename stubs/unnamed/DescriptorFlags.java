// Stands in for Kotlin's emptyMap() as the measure policies name it: the alignment lines of a layout that has none.
package unnamed;

import java.util.Map;

public final class DescriptorFlags {
    public static final Map EMPTY = EmptyMap.INSTANCE;

    private DescriptorFlags() {
    }
}
