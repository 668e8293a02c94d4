/*
 * One TwoArgFunction class stands in for many composable lambdas. It captures three arguments and
 * a changed-bits integer, and invoke3 picks the composable to call by switchIndex. Three
 * constructors fix switchIndex at 4, 5 or 8, and the fourth takes it from the caller, so the
 * captured values must match the casts of the chosen case. invoke3 takes a Composer2 and an
 * Integer, casts the captured arguments, calls the target and returns Unit.INSTANCE. Indexes 0 to
 * 16 have their own case, and every other value falls to the default.
 */
package unnamed;

public final class ComposableLambda implements TwoArgFunction {
    /**
     * Selects the branch of invoke3; values outside 0 to 16, negatives included, reach the default
     * case.
     */
    public final int switchIndex;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    /**
     * Change flags passed on to the called composable, in most cases as
     * StateFactory.updateBits(changedBits | 1).
     */
    public final int changedBits;

    /**
     * Index 4: arg2 is the lambda that invoke3 calls with arg0 and arg1 as its first two
     * arguments.
     */
    public ComposableLambda(ComposableLambda2 arg2, Object arg0, Object arg1, int changedBits) {
        switchIndex = 4;
        this.arg2 = arg2;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.changedBits = changedBits;
    }

    /**
     * Index 5: the fourth int is not stored, and changedBits is later passed to ColoredMenuAction
     * as its own last argument.
     */
    public ComposableLambda(ChainableModifier arg0, ContextMenuColors arg1, SuspendFunction1 arg2, int ignored, int changedBits) {
        switchIndex = 5;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changedBits = changedBits;
    }

    /**
     * The caller chooses switchIndex, and arg0 to arg2 must then have the types that case casts
     * them to, or invoke3 throws ClassCastException.
     */
    public ComposableLambda(Object arg0, Object arg1, Object arg2, int changedBits, int switchIndex) {
        this.switchIndex = switchIndex;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changedBits = changedBits;
    }

    /**
     * Index 8: here changedBits comes third and arg2 fourth, and the last int is not stored.
     */
    public ComposableLambda(LazyItemProvider arg0, Object arg1, int changedBits, Object arg2, int ignored) {
        switchIndex = 8;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.changedBits = changedBits;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke3(Object p1, Object p2) {
        int switchIndex = this.switchIndex;
        int changedBits = this.changedBits;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        Unit unit = Unit.INSTANCE;

        switch (switchIndex) {
            case 0: {
                // The Integer argument is only cast and dereferenced, never read: a non-Integer
                // fails the cast and null throws NullPointerException. The same step opens every
                // case.
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).getClass();
                // Bit 0 is forced on in changedBits before updateBits, the pattern most cases
                // share.
                CoroutineLauncher.launch((ActionState) arg0, (ActionKey) arg1,
                        (ComposableLambda2) arg2, composer,
                        StateFactory.updateBits(changedBits | 1));
                return unit;
            }
            case 1: {
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).getClass();
                ComposeUtils2.ShowPreviewSection((ChainableModifier) arg0,
                        (ShapeStyle) arg1, (ComposableLambda2) arg2, composer,
                        StateFactory.updateBits(changedBits | 1));
                return unit;
            }
            case 2: {
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).getClass();
                ChannelFactory.create((ChainableModifier) arg0,
                        (ActionKey) arg1, (ComposableLambda2) arg2, composer,
                        StateFactory.updateBits(changedBits | 1));
                return unit;
            }
            case 3: {
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).getClass();
                ComposeWidgets.optionalCaptionButton((String) arg0,
                        (ChainableModifier) arg1, (ComposableLambda2) arg2,
                        composer, StateFactory.updateBits(changedBits | 1));
                return unit;
            }
            // Unlike the other cases, updateBits receives changedBits unchanged, and 1 is ORed
            // into its result afterwards.
            case 4: {
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).getClass();
                ((ComposableLambda2) arg2).invokeWithTwoArgs(arg0, arg1,
                        composer, StateFactory.updateBits(changedBits) | 1);
                return unit;
            }
            // changedBits goes through untouched as the last argument, while updateBits is applied
            // only to the constant 1.
            case 5: {
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).getClass();
                ChipDefaultsKt.ColoredMenuAction((ChainableModifier) arg0,
                        (ContextMenuColors) arg1, (SuspendFunction1) arg2,
                        composer, StateFactory.updateBits(1), changedBits);
                return unit;
            }
            case 6: {
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).getClass();
                ChipDefaultsKt.ColoredMenuContent((ContextMenuColors) arg0,
                        (ChainableModifier) arg1, (ComposableLambda2) arg2,
                        composer, StateFactory.updateBits(changedBits | 1));
                return unit;
            }
            case 7: {
                // intValue instead of getClass has the same effect here: only the cast and the
                // null check matter.
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).intValue();
                ProgressRenderer.render((ProgressState) arg0,
                        (ProgressStyle) arg1, (ValueProvider) arg2, composer,
                        StateFactory.updateBits(changedBits | 1));
                return unit;
            }
            // changedBits is passed as a plain argument between arg1 and arg2, and updateBits
            // again gets only 1.
            case 8: {
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).getClass();
                ErrorLogger.renderLazyItem((LazyItemProvider) arg0, arg1,
                        changedBits, arg2, composer,
                        StateFactory.updateBits(1));
                return unit;
            }
            // arg0 is the receiver here: the captured host renders arg1 with the arg2 lambda.
            case 9: {
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).getClass();
                ((ActionBarHost) arg0).render(arg1,
                        (ComposableLambda2) arg2, composer,
                        StateFactory.updateBits(changedBits | 1));
                return unit;
            }
            case 10: {
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).getClass();
                ComposeUtils2.renderPhoto((TextStyle2) arg0,
                        (ChainableModifier) arg1, (ValueProvider) arg2,
                        composer, StateFactory.updateBits(changedBits | 1));
                return unit;
            }
            case 11: {
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).getClass();
                AppComposeUtils.ShowStatCard((String) arg0, (String) arg1,
                        (String) arg2, composer,
                        StateFactory.updateBits(changedBits | 1));
                return unit;
            }
            case 12: {
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).getClass();
                TimelineUtils.renderItem((RenderOp) arg0, (AxisState) arg1,
                        (SuspendFunction1) arg2, composer,
                        StateFactory.updateBits(changedBits | 1));
                return unit;
            }
            case 13: {
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).getClass();
                ComposeUtils3.gradientBox((String) arg0, (ChainableModifier) arg1,
                        (GradientSpec) arg2, composer,
                        StateFactory.updateBits(changedBits | 1));
                return unit;
            }
            // arg0 is the receiver, and its handle method gets arg1 and the arg2 lambda.
            case 14: {
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).getClass();
                ((ContentHost) arg0).handle(arg1, (ComposableLambda2) arg2,
                        composer, StateFactory.updateBits(changedBits | 1));
                return unit;
            }
            case 15: {
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).getClass();
                CommonCodecUtils.TextListContent((ChainableModifier) arg0,
                        (StateHolder2) arg1, (ComposableLambda2) arg2,
                        composer, StateFactory.updateBits(changedBits | 1));
                return unit;
            }
            // arg2 is cast to TwoArgFunction, the same interface this class implements.
            case 16: {
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).getClass();
                PaintFactory.create((PaintSpec) arg0,
                        (ChainableModifier) arg1, (TwoArgFunction) arg2, composer,
                        StateFactory.updateBits(changedBits | 1));
                return unit;
            }
            // Every switchIndex without its own case lands here; arg0 must then be an ArrayHost
            // and arg1 an Object[].
            default: {
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).getClass();
                ((ArrayHost) arg0).render((Object[]) arg1,
                        (SuspendFunction1) arg2, composer,
                        StateFactory.updateBits(changedBits | 1));
                return unit;
            }
        }
    }
}
