// Stands in for androidx.core's compat-to-platform insets type mapping under a callers' name.
package unnamed;

public final class IndexUtils {
    private IndexUtils() {
    }

    /** The platform WindowInsets.Type mask of the compat type bits. */
    public static int toKey(int types) {
        return InsetsTypeMapper.a(types);
    }
}
