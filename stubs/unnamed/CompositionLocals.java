// Stands in for Compose UI's LocalViewConfiguration (without a provider: Android's default touch slop), LocalWindowInfo
// and LocalCursorBlinkEnabled.
package unnamed;

public final class CompositionLocals {
    @SuppressWarnings("deprecation")
    public static final ProvidableLocal localViewConfiguration =
            new ProvidableLocal(1, (ValueProvider) () -> new TouchConfig(android.view.ViewConfiguration.getTouchSlop()));

    /** LocalCursorBlinkEnabled: whether a focused field's cursor blinks. */
    public static final ProvidableLocal booleanLocal = new ProvidableLocal(1, (ValueProvider) () -> Boolean.TRUE);
    /** LocalWindowInfo: without a provider the window counts as focused. */
    public static final ProvidableLocal windowInfoLocal = new ProvidableLocal(1, (ValueProvider) () -> new FocusedWindow());

    static final class FocusedWindow implements WindowInfo, WindowInfoSource {
        @Override
        public boolean isWindowFocused() {
            return true;
        }
    }

    private CompositionLocals() {
    }
}
