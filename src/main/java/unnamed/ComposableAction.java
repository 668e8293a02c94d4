/*
 * Captures the arguments of a label composable so that invoke, given a composer, replays the call
 * with those same values. The constructor used fixes kind. The overload that takes the
 * ValueProvider second gives kind 1 and LabelWithIcon. The one that takes the boolean second gives
 * kind 0 and ThemedLabel. Both paths pass the same arguments in the same order.
 */
package unnamed;

public final class ComposableAction implements Function2 {
    public final int kind;
    public final String text;
    public final boolean enabled;
    public final ValueProvider action;
    public final ParentedNode node;
    public final TextStyle2 style;
    public final long color;
    public final int changed;
    public final int defaultFlags;

    public ComposableAction(String str, ValueProvider valueProvider, ParentedNode parentedNode, boolean enabled, TextStyle2 textStyle2, long color, int changed, int defaultFlags) {
        this.kind = 1;
        this.text = str;
        this.action = valueProvider;
        this.node = parentedNode;
        this.enabled = enabled;
        this.style = textStyle2;
        this.color = color;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public ComposableAction(String str, boolean enabled, ValueProvider valueProvider, ParentedNode parentedNode, TextStyle2 textStyle2, long color, int changed, int defaultFlags) {
        this.kind = 0;
        this.text = str;
        this.enabled = enabled;
        this.action = valueProvider;
        this.node = parentedNode;
        this.style = textStyle2;
        this.color = color;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 is ORed into the stored changed mask before StateFactory.changedBits, so the
        // replayed call always gets that bit set; for example, a stored 6 goes in as 7.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeUtils2.ThemedLabel(StateFactory.changedBits(this.changed | 1), this.defaultFlags, this.color, this.action, composer, this.style, this.node, this.text, this.enabled);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeUtils2.LabelWithIcon(StateFactory.changedBits(this.changed | 1), this.defaultFlags, this.color, this.action, composer2, this.style, this.node, this.text, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
