/*
 * Composable lambda that forwards its Function0 and the composer to one of two composables chosen
 * by kind: 0 calls ComposeUtils2.renderFrame with StateFactory.createKey(1), any other kind calls
 * CommonCodecUtils.RelativeTimeHelp with StateFactory.createKey(7).
 */
package unnamed;

public final class SlotLambda implements Function2 {
    public final int kind;
    public final Function0 value$delegate;

    /**
     * The first int parameter is ignored.
     */
    public SlotLambda(int unused, int kind, Function0 valueProvider) {
        this.kind = kind;
        this.value$delegate = valueProvider;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 valueProvider = this.value$delegate;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        switch (kind) {
            case 0:
                ComposeUtils2.renderFrame(valueProvider, composer, StateFactory.createKey(1));
                return unit;
            default:
                CommonCodecUtils.RelativeTimeHelp(valueProvider, composer, StateFactory.createKey(7));
                return unit;
        }
    }
}
