/*
 * Composable lambda that renders the content of its NavEntry. All four switch branches, the
 * default included, are identical, so the index does not change what is drawn.
 */
package unnamed;

public final class ComposeBlockLambda implements TwoArgFunction {
    public final int index;
    public final NavEntry block;

    public ComposeBlockLambda(NavEntry navEntry, int i) {
        this.index = i;
        this.block = navEntry;
    }

    @Override
    public final Object invoke3(Object obj, Object obj2) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        NavEntry navEntry = this.block;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (i) {
            case 0:
                // When the flags are 2, (flags & 3) != 2 is false and shouldExecute decides from
                // its own state whether to run; flags of 0, 1 or 3 make the second argument true.
                // When it declines, skipToGroupEnd is needed to keep the composer's group
                // structure balanced. Content receives 0 as its change flags.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    navEntry.Content(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    navEntry.Content(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    navEntry.Content(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    navEntry.Content(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
