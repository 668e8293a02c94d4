/*
 * A two-argument callback that re-invokes one of two composable functions with captured arguments,
 * chosen by kind. Kinds 0 and 1 call UiHelpers.MomentSyncStatus with a moment and the flag. Any
 * other kind calls TabBar.render with the flag and a ValueProvider. The second argument is unboxed
 * as an Integer but not otherwise used. The stored flags value is passed on through
 * StateFactory.create with bit 0 set.
 */
package unnamed;

public final class BiConsumerTask implements TwoArgFunction {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final int flags;

    /**
     * With kind 0 or 1 the target is used as a MomentItem. Any other kind sends it to the default
     * branch, which casts it to ValueProvider.
     */
    public BiConsumerTask(MomentItem momentItem, boolean z, int i, int i2) {
        this.kind = i2;
        this.target = momentItem;
        this.flag = z;
        this.flags = i;
    }

    /**
     * Kind is fixed at 2 here, so invoke3 always takes the default branch.
     */
    public BiConsumerTask(boolean z, ValueProvider function0, int i) {
        this.kind = 2;
        this.flag = z;
        this.target = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke3(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        int i2 = this.flags;
        Object obj3 = this.target;
        boolean z = this.flag;
        switch (i) {
            case 0:
                MomentItem moment = (MomentItem) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // i2 | 1 forces the low bit on, so flags 6 is passed as 7 and flags 7 stays 7.
                UiHelpers.MomentSyncStatus(moment, z, composer, StateFactory.create(i2 | 1));
                return unit;
            case 1:
                MomentItem moment2 = (MomentItem) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                UiHelpers.MomentSyncStatus(moment2, z, composer2, StateFactory.create(i2 | 1));
                return unit;
            default:
                ValueProvider onExpand = (ValueProvider) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                TabBar.render(z, onExpand, composer3, StateFactory.create(i2 | 1));
                return unit;
        }
    }
}
