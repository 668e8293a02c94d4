/*
 * A composable two-argument lambda with two modes. Kind 0 computes a clamped spacing and provides
 * it around a nested SpacedContent of kind 1. Kind 1 draws the content and then, if present, the
 * trailing slot inside a replace group. Both modes skip to the group end when the composer reports
 * no work is needed.
 */
package unnamed;

public final class SpacedContent implements Function2 {
    public final ComposableLambda2 content;
    public final int kind;
    public final TwoArgFunction trailing;

    public SpacedContent(ComposableLambda2 composableLambdaHolder, TwoArgFunction function2, int i) {
        this.kind = i;
        this.content = composableLambdaHolder;
        this.trailing = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        TwoArgFunction function2 = this.trailing;
        ComposableLambda2 composableLambdaHolder = this.content;
        Composer2 composer2 = (Composer2) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Runs only when the composer accepts bit 0 of the changed mask together with
                // whether its low two bits differ from 2.
                if (composer2.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
                    float dpValue = ((Dp) composer2.consume(Defaults7.KEY)).value;
                    // A NaN value is treated as 0 so the spacing stays finite.
                    if (Float.isNaN(dpValue)) {
                        dpValue = 0.0f;
                    }
                    int i2 = tu.a;
                    float f = 40.0f;
                    if (((Boolean) MaterialFlagState.a.getValue()).booleanValue()) {
                        f = 36.0f;
                    }
                    // Spacing is 8 minus the excess of the read value over 40 (36 when the flag is
                    // set), clamped to 0..8; 44 with base 40 gives 4, and 30 gives 18, clamped to
                    // 8.
                    Dp dp = new Dp(8.0f - (dpValue - f));
                    Dp dp2 = new Dp(0.0f);
                    Dp dp3 = new Dp(8.0f);
                    // Both bounds are the constants 0 and 8, so the clamp branch runs and the
                    // range error is never reached.
                    if (dp2.compareTo(dp3) <= 0) {
                        if (dp.compareTo(dp2) < 0) {
                            dp = dp2;
                        } else if (dp.compareTo(dp3) > 0) {
                            dp = dp3;
                        }
                        // The nested kind-1 lambda receives the same content and trailing slot.
                        ComposeHelpersKt.provideLayoutDirection(dp.value, TimelineUtils2.rememberSubcomposition(-459506658, new SpacedContent(composableLambdaHolder, function2, 1), composer2), (Composer) composer2, 390);
                        break;
                    } else {
                        ErrorReporter.failRange("Cannot coerce value to an empty range: maximum ", dp3, " is less than minimum ", dp2, 46);
                        return null;
                    }
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            default:
                Integer num = 0;
                boolean z = (intValue & 3) != 2;
                if (composer2.shouldExecute(intValue & 1, z)) {
                    composableLambdaHolder.invoke(composer2, num);
                    if (function2 == null) {
                        // Separate group keys for the cases with and without a trailing slot keep
                        // their groups apart when the slot appears or disappears.
                        composer2.startReplaceGroup(-1102003461);
                    } else {
                        composer2.startReplaceGroup(795735494);
                        function2.invoke3(composer2, num);
                    }
                    // Closes the replace group opened in either branch above, so the start and end
                    // calls stay paired.
                    composer2.end(false);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
