package unnamed;

/** The 我的反馈 row's trailing mark: how many replies are new, shown only while there are any (kind 0). */
public final class SubcomposeContent implements TwoArgFunction {
    public final BooleanState itemsState;
    public final int kind;

    public SubcomposeContent(BooleanState itemsState, int kind) {
        this.itemsState = itemsState;
        this.kind = kind;
    }

    @Override
    public Object invoke3(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            int count = ((RequestStateHolder) itemsState.getValue()).count;
            if (count > 0) {
                ComposeUtils2.statusBadge(count + " 条新回复", null, null, null, true, composer, 0, 14);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
