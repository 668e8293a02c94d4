/*
 * Composable callback that passes its eight stored values, together with the composer it receives,
 * to OtpCodeSheetContent.DrawDigitColumn.
 */
package unnamed;

public final class ParamForwarder implements TwoArgFunction {
    public final int config;
    public final TextStyle modifier;
    public final long width;
    public final int height;
    public final int text;
    public final AppPrefsViewModel viewModel;
    public final boolean flag;
    public final int changedFlags;

    public ParamForwarder(int config, TextStyle modifier, long width, int height, int text, AppPrefsViewModel viewModel, boolean flag, int changedFlags) {
        this.config = config;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.text = text;
        this.viewModel = viewModel;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke3(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is ORed into changedFlags before updateChangedFlags transforms them: a stored 6
        // becomes 7 before the update.
        int updatedFlags = StateFactory.updateChangedFlags(changedFlags | 1);
        OtpCodeSheetContent.DrawDigitColumn(config, modifier, width, height, text, viewModel, flag, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
