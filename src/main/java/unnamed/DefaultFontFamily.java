/*
 * Navigation target whose only own behaviour is printing itself as FontFamily.Default.
 */
package unnamed;

public final class DefaultFontFamily extends AbstractNavigationTarget {
    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
