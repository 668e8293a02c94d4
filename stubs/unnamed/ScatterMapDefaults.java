// Stands in for androidx.collection's shared empty metadata: one group with the end sentinel (0xFF) in slot 0 and
// every other slot empty (0x80), as LifecycleFilter packs them.
package unnamed;

public final class ScatterMapDefaults {
    public static final long[] EMPTY_GROUP = {0x80808080808080FFL};

    private ScatterMapDefaults() {
    }
}
