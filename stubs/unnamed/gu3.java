// Stands in for Compose runtime's SnapshotStateMap (mutableStateMapOf) under its short name gu3.
package unnamed;

import java.util.LinkedHashMap;

public final class gu3 extends LinkedHashMap<Object, Object> {
}
