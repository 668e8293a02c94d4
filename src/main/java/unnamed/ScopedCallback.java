package unnamed;

/**
 * Forwards the captured permission state, feedback number and dismiss callback to
 * feedbackNumberPrompt.
 */
public final class ScopedCallback extends LambdaBase implements TwoArgFunction {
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
        final Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // Flags come from the fixed value 24577, not from the incoming int.
        final int flags = StateFactory.mergeFlags(24577);
        Objects2.feedbackNumberPrompt(this.$allClipboardPermissionsGranted, this.$clipboardPermissionStates, this.$clipboardPermissionsLauncher, this.$feedbackNumber, this.$onDismissRequest, composer, flags);
        return Unit.INSTANCE;
    }
}
