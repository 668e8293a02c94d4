/*
 * Draws one of two text actions for a VerificationViewModel, chosen by kind: 0 gives the label
 * "仍然登录" bound to confirmSwitchAccount, and any other value gives "取消" bound to
 * cancelSwitchAccount. Each call tests the flag bits in second with composer.R. When R returns
 * true, the function reference is taken from the composer's slot or rebuilt and stored there, then
 * passed with a theme text style to ComposeUtils2.StyledText. When R returns false, composer.U
 * runs instead. Both branches return Unit.a.
 */
package unnamed;

public final class AccountActions implements Invokable2 {
    /**
     * The view model whose method is bound into the action; composer.i checks it to decide whether
     * the stored reference must be rebuilt.
     */
    public final VerificationViewModel callback;
    /**
     * Picks the branch in g: 0 is the confirm action, any other value the cancel action.
     */
    public final int kind;

    public AccountActions(VerificationViewModel reference, int callbackId) {
        this.kind = callbackId;
        this.callback = reference;
    }

    @Override
    public final Object g(Object first, Object second) {
        String text;
        int callbackId = this.kind;
        Unit unit = Unit.a;
        MaterialThemeAccessors marker = ComposerEmptyHolder.a;
        boolean needsUpdate = false;
        switch (callbackId) {
            case 0: {
                ComposerBase composer = (ComposerBase)first;
                int flagsAnyEnabled = (Integer)second;
                // Only the low two bits count: exactly 2 (binary 10) leaves needsUpdate false,
                // while 0, 1 or 3 set it true. Bit 0 is passed on to composer.R by itself.
                if ((flagsAnyEnabled & 3) != 2) {
                    needsUpdate = true;
                }
                if (composer.R(flagsAnyEnabled & 1, needsUpdate)) {
                    VerificationViewModel callback = this.callback;
                    boolean changed = composer.i(callback);
                    Object rememberedValue = composer.M();
                    // The reference is rebuilt only when composer.i reports the callback changed,
                    // or when the slot from M still holds the marker ComposerEmptyHolder.a. Otherwise the stored
                    // one is reused.
                    if (changed || rememberedValue == marker) {
                        ActionTask2 reference = new ActionTask2(0, callback, VerificationViewModel.class, "confirmSwitchAccount", "confirmSwitchAccount()V", 0, 11);
                        composer.j0(reference);
                        rememberedValue = reference;
                    }
                    NoArgLambda action = (NoArgLambda)(FunctionReferenceImpl)rememberedValue;
                    // The style comes from ThemeLocalRef.a. This branch uses field w of its a, the
                    // cancel branch uses field s.
                    LocalTextSettings textStyle = (LocalTextSettings)composer.k(ThemeLocalRef.a);
                    int composedLength = 20;
                    int formatPartStyle = 6;
                    boolean enabled = false;
                    text = "仍然登录";
                    ComposeUtils2.StyledText(text, action, null, textStyle.a.w, enabled, composer, formatPartStyle, composedLength);
                } else {
                    // When composer.R returns false, no reference is built or stored and nothing
                    // is drawn on this call.
                    composer.U();
                }
                return unit;
            }
            default: {
                ComposerBase composer = (ComposerBase)first;
                int flagsAnyEnabled = (Integer)second;
                if ((flagsAnyEnabled & 3) != 2) {
                    needsUpdate = true;
                }
                if (composer.R((flagsAnyEnabled & 1), needsUpdate)) {
                    VerificationViewModel callback = this.callback;
                    boolean changed = composer.i(callback);
                    Object rememberedValue = composer.M();
                    if (changed || rememberedValue == marker) {
                        ActionTask2 reference = new ActionTask2(0, callback, VerificationViewModel.class, "cancelSwitchAccount", "cancelSwitchAccount()V", 0, 12);
                        composer.j0(reference);
                        rememberedValue = reference;
                    }
                    NoArgLambda action = (NoArgLambda)(FunctionReferenceImpl)rememberedValue;
                    LocalTextSettings textStyle = (LocalTextSettings)composer.k(ThemeLocalRef.a);
                    int composedLength = 20;
                    int formatPartStyle = 6;
                    boolean enabled = false;
                    text = "取消";
                    ComposeUtils2.StyledText(text, action, null, textStyle.a.s, enabled, composer, formatPartStyle, composedLength);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
