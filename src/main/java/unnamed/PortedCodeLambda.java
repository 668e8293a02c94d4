package unnamed;

/** The about dialog's ported code (MIT): one row per port; tapping it opens its copyright and licence. */
public final class PortedCodeLambda implements Lambda3 {
    public final int kind;
    public final ValueProvider onOpen;

    public PortedCodeLambda(int kind, ValueProvider onOpen) {
        this.kind = kind;
        this.onOpen = onOpen;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposeUtils2.drawOption("ThumbHash", onOpen, null, false, null, null, null, (ComposerBase) composer, 6, 0);
        return UnitValue.INSTANCE;
    }
}
