// Stands in for kotlin.collections.EmptyMap under the name Db's masked constructor uses: the shared empty map.
package unnamed;

public final class EmptyMapObject {
    public static final java.util.Map INSTANCE = EmptyMap.INSTANCE;
}
