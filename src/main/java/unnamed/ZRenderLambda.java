package unnamed;

/**
 * A dialog button of AccountScreens that only closes its dialog by resetting the state that shows it: kind 2 知道了
 * on the sync-failure reasons (null), 3 取消 on the sign-out confirmation (false), 4 取消 on the recycle bin's purge
 * confirmation (null).
 */
public final class ZRenderLambda implements TwoArgFunction {
    public final MutableState2 state;
    public final int kind;

    public ZRenderLambda(MutableState2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke3(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                remembered = (ValueProvider) () -> {
                    state.setValue(kind == 3 ? Boolean.FALSE : null);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(remembered);
            }
            ComposeUtils2.StyledText(kind == 2 ? "知道了" : "取消", remembered, null, 0L, false, composer, 6, 20);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
