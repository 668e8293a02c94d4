/*
 * Stores the arguments for one of three animated composable calls and replays that call when
 * invoked with a composer. The constructor used sets the mode and decides what goes into the slots
 * arg0 to arg4. invoke3 casts the slots back to the types that constructor stored. It then calls
 * Objects2.AnimatedSlot in mode 0, TimelineUiUtils.AnimatedVisibility in mode 1, or
 * TimelineUiUtils.AnimatedEnterExitContent otherwise. Each call gets the captured lambda, the
 * composer and flags from StateFactory.changedFlags.
 */
package unnamed;

public final class ComposeCaptureFunction extends LambdaBase implements TwoArgFunction {

    @Override
    public final Object invoke3(Object obj, Object obj2) {
        UnitValue unit;
        // Only the three constructors set the mode; any value other than 0 or 1 takes the default
        // branch, which the mode-2 constructor relies on.
        switch (this.mode) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                ((Number) obj2).intValue();
                TransitionHost modifier2 = (TransitionHost) this.arg0;
                ChainableModifier modifier3 = this.arg1;
                UnaryFunction enterTransition = (UnaryFunction) this.arg2;
                // The mode-0 constructor puts contentAnchor in arg4 and exitTransition in arg3,
                // and these casts match that layout.
                ContentAnchor contentAlignment = (ContentAnchor) this.arg4;
                UnaryFunction exitTransition = (UnaryFunction) this.arg3;
                // OR-ing 1 sets the low bit before conversion; for example, stored flags 6 become
                // 7.
                int recompute3fParameterBitmaskallowedChangedFlag = StateFactory.changedFlags(this.flags | 1);
                Objects2.AnimatedSlot(modifier2, modifier3, enterTransition, contentAlignment, exitTransition, this.captured, composer, recompute3fParameterBitmaskallowedChangedFlag);
                unit = UnitValue.INSTANCE;
                break;
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                ((Number) obj2).intValue();
                VisibilityHost modifier22 = (VisibilityHost) this.arg0;
                ChainableModifier modifier4 = this.arg1;
                EnterSpec enterTransition2 = (EnterSpec) this.arg2;
                ExitSpec exitTransition2 = (ExitSpec) this.arg3;
                String label = (String) this.arg4;
                // Mode 1 passes a fixed constant for the changed flags and hands the stored flags
                // over as a separate trailing argument.
                int recompute3fParameterBitmaskallowedChangedFlag2 = StateFactory.changedFlags(196609);
                int forceRecomputeFlag2 = this.flags;
                TimelineUiUtils.AnimatedVisibility(modifier22, modifier4, enterTransition2, exitTransition2, label, this.captured, composer2, recompute3fParameterBitmaskallowedChangedFlag2, forceRecomputeFlag2);
                unit = UnitValue.INSTANCE;
                break;
            default:
                UiComposer composer3 = (UiComposer) obj;
                ((Number) obj2).intValue();
                // The mode-2 constructor stores the enter function in arg2, the EnterSpec in arg3
                // and the ExitSpec in arg4; the locals here keep those types whatever their names.
                TransitionHost modifier23 = (TransitionHost) this.arg0;
                UnaryFunction enterTransition3 = (UnaryFunction) this.arg2;
                EnterSpec exitTransition3 = (EnterSpec) this.arg3;
                ExitSpec contentAlignment2 = (ExitSpec) this.arg4;
                int recompute3fParameterBitmaskallowedChangedFlag3 = StateFactory.changedFlags(this.flags | 1);
                // arg1, the modifier, is passed third, after the enter function, matching the
                // callee's parameter order.
                TimelineUiUtils.AnimatedEnterExitContent(modifier23, enterTransition3, this.arg1, exitTransition3, contentAlignment2, this.captured, composer3, recompute3fParameterBitmaskallowedChangedFlag3);
                unit = UnitValue.INSTANCE;
                break;
        }
        return unit;
    }
    /**
     * The VisibilityHost constructor sets 1, the constructor taking an enter function before the
     * modifier sets 2, and the one taking the modifier first sets 0.
     */
    public final int mode;
    public final Object arg0;
    public final ChainableModifier arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final ComposableLambda2 captured;
    /**
     * The constructor's last int; in mode 1 this is i2, the second of its two ints.
     */
    public final int flags;

    public ComposeCaptureFunction(VisibilityHost visibilityHost, ChainableModifier modifier, EnterSpec enterTransition, ExitSpec exitTransition, String str, ComposableLambda2 composableLambda2, int i, int i2) {
        super(2);
        this.mode = 1;
        this.arg0 = visibilityHost;
        this.arg1 = modifier;
        this.arg2 = enterTransition;
        this.arg3 = exitTransition;
        this.arg4 = str;
        this.captured = composableLambda2;
        this.flags = i2;
    }

    public ComposeCaptureFunction(TransitionHost transitionHost, UnaryFunction enter, ChainableModifier modifier, EnterSpec enterSpec, ExitSpec exitSpec, ComposableLambda2 composableLambda2, int i) {
        super(2);
        this.mode = 2;
        this.arg0 = transitionHost;
        this.arg2 = enter;
        this.arg1 = modifier;
        this.arg3 = enterSpec;
        this.arg4 = exitSpec;
        this.captured = composableLambda2;
        this.flags = i;
    }

    public ComposeCaptureFunction(TransitionHost transitionHost, ChainableModifier modifier, UnaryFunction enterTransition, ContentAnchor contentAnchor, UnaryFunction exitTransition, ComposableLambda2 composableLambda2, int i) {
        super(2);
        this.mode = 0;
        this.arg0 = transitionHost;
        this.arg1 = modifier;
        this.arg2 = enterTransition;
        this.arg4 = contentAnchor;
        this.arg3 = exitTransition;
        this.captured = composableLambda2;
        this.flags = i;
    }
}
