/*
 * Runs a stored one-argument block with an argument chosen by the variant and always returns Unit,
 * so one class covers six fixed arguments.
 */
package unnamed;

public final class ActionRunner2 implements ValueProvider {
    public final int variant;
    public final SuspendFunction1 $block;

    public ActionRunner2(int variant, SuspendFunction1 block) {
        this.variant = variant;
        this.$block = block;
    }

    @Override
    public final Object provideValue() {
        Unit unit = Unit.INSTANCE;
        // Variants 0 and 1 pass new ScreenKindStartup objects built with 2 and 1, variants 2, 3
        // and 4 pass 0, null and -1, and any other variant passes 1. Whatever the block returns is
        // discarded.
        switch (this.variant) {
            case 0:
                this.$block.invoke(new ScreenKindStartup(2));
                return unit;
            case 1:
                this.$block.invoke(new ScreenKindStartup(1));
                return unit;
            case 2:
                this.$block.invoke(0);
                return unit;
            case 3:
                this.$block.invoke(null);
                return unit;
            case 4:
                this.$block.invoke(-1);
                return unit;
            default:
                this.$block.invoke(1);
                return unit;
        }
    }
}
