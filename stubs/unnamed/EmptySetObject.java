// Stands in for kotlin.collections.EmptySet under the name Db's masked constructor uses: the shared empty set.
package unnamed;

public final class EmptySetObject {
    public static final java.util.Set INSTANCE = EmptySet.INSTANCE;
}
