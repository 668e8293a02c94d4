// Stands in for kotlin.collections.EmptyList under the name Db's masked constructor uses: the shared empty list.
package unnamed;

public final class EmptyListObject {
    public static final java.util.List INSTANCE = EmptyList.INSTANCE;
}
