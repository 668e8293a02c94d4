// Stands in for androidx.core's WindowInsetsControllerCompat implementation (obfuscated name): light or dark bar icons.
package unnamed;

public abstract class h11 {
    /** Dark status bar icons (for a light bar) when true. */
    public abstract void a0(boolean light);

    /** Dark navigation bar icons (for a light bar) when true. */
    public abstract void Z(boolean light);
}
