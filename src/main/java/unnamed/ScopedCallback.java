/*
 * Keeps five values captured at construction and, each time it is invoked with a composer, passes
 * them unchanged to ComposeUtils2.ThemeSurface with flags from StateFactory.mergeFlags(24577).
 */
package unnamed;

/**
 * The restart block of Objects2.ThemeSurface, the animated visibility (visible, modifier, enter, label, content) that
 * ContentLambda composes with flags 24576 (so 24577 here); it is built as ComposeUtils2.ThemeSurface.
 */
public final class ScopedCallback extends LambdaBase implements TwoArgFunction {
    /**
     * Set once in the constructor and forwarded in this order on every invocation.
     */
    public final Boolean $allClipboardPermissionsGranted;
    public final ChainableModifier $clipboardPermissionStates;
    public final PermissionLauncher $clipboardPermissionsLauncher;
    public final String $feedbackNumber;
    public final ComposableLambda2 $onDismissRequest;

    public ScopedCallback(final Boolean $allClipboardPermissionsGranted, final ChainableModifier $clipboardPermissionStates, final PermissionLauncher $clipboardPermissionsLauncher, final String $feedbackNumber, final ComposableLambda2 $onDismissRequest, final int changed) {
        super(2);
        this.$allClipboardPermissionsGranted = $allClipboardPermissionsGranted;
        this.$clipboardPermissionStates = $clipboardPermissionStates;
        this.$clipboardPermissionsLauncher = $clipboardPermissionsLauncher;
        this.$feedbackNumber = $feedbackNumber;
        this.$onDismissRequest = $onDismissRequest;
    }

    @Override
    public final Object invoke3(final Object o, final Object o2) {
        // The first argument must be a Composer and the second a Number; any other type throws
        // ClassCastException before anything is composed.
        final Composer composer = (Composer) o;
        ((Number) o2).intValue();
        final int flags = StateFactory.mergeFlags(24577);
        ComposeUtils2.ThemeSurface(this.$allClipboardPermissionsGranted, this.$clipboardPermissionStates, this.$clipboardPermissionsLauncher, this.$feedbackNumber, this.$onDismissRequest, composer, flags);
        return Unit.INSTANCE;
    }
}
