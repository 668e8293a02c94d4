// Stands in for androidx.core's WindowInsetsCompat implementation as its insets are read by type.
package unnamed;

public interface WindowInsetsState {
    /** The insets of the compat types in typeMask. */
    RectSource getInsets(int typeMask);
}
