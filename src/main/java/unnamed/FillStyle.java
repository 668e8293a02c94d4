/*
 * Singleton marker for the fill drawing style, matched by identity-style equality in paint
 * selection.
 */
package unnamed;

public final class FillStyle extends Objects2 {
    public static final FillStyle FILL = new FillStyle();
}
