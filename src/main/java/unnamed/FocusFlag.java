/*
 * Process-wide focus flag kept in one static Boolean shared by all callers: canFocus throws until
 * the field is written, and reset writes false.
 */
package unnamed;

public final class FocusFlag implements Focusable {
    public static Boolean canFocus;
    public static final FocusFlag INSTANCE = new FocusFlag();

    @Override
    public final void reset() {
        canFocus = Boolean.FALSE;
    }

    @Override
    public final boolean canFocus() {
        Boolean value = canFocus;
        if (value != null) {
            return value.booleanValue();
        }
        throw ResourceUtils.fail("canFocus is read before it is written");
    }
}
