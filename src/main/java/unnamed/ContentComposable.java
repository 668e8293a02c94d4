/*
 * Composable body with two variants chosen by kind. Kind 0 provides TRUE for ProvidedValues.LOCAL
 * and runs a remembered subcomposition whose content is a kind-1 copy sharing the same tracker and
 * state. Kind 1 emits one layout node whose modifier carries a remembered buffer and a position
 * callback, hides it with alpha 0 until the tracker can calculate its position, and runs the
 * content lambda read from state inside that node.
 */
package unnamed;

public final class ContentComposable implements TwoArgFunction {
    public final PositionTracker tracker;
    public final MutableState2 state;

    public final int kind;

    public ContentComposable(PositionTracker tracker, MutableState2 mutableState2, int i) {
        this.kind = i;
        this.tracker = tracker;
        this.state = mutableState2;
    }


    @Override
    public Object invoke3(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        switch(this.kind) {
            case 0:
                // Skips the body when the composer reports nothing to execute, given bit 0 of
                // flags and whether the low two bits differ from 2.
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    EnumEntriesList provided = ProvidedValues.LOCAL.provides(Boolean.TRUE);
                    CompoundHashKey content = TimelineUtils2.rememberSubcomposition(1022273628, new ContentComposable(this.tracker, this.state, 1), composer);
                    CoroutineLauncher.provideLocals(provided, content, composer, 56);
                }

                return Unit.INSTANCE;
            default:
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // rememberedValue yields EMPTY on first composition, so the buffer is created
                    // once and stored, and later passes get the same object back. Each
                    // rememberedValue call reads the next remembered slot, so these calls must
                    // keep their order.
                    Object remembered = composer.rememberedValue();
                    EmptyValue empty = ComposerConstants.EMPTY;
                    if (remembered == empty) {
                        remembered = new ScratchBuffer(16);
                        composer.updateRememberedValue(remembered);
                    }

                    ChainableModifier flagged = RequestUtils.withFlag(NoopModifier.INSTANCE, (SuspendFunction1) remembered);
                    boolean changed = composer.changed(this.tracker);
                    Object callback = composer.rememberedValue();
                    // The callback is rebuilt whenever the tracker changed since the last pass, so
                    // it always refers to the current tracker.
                    if (changed || callback == empty) {
                        callback = new PositionCallback(this.tracker, 0);
                        composer.updateRememberedValue(callback);
                    }

                    ChainableModifier modifier = ChannelFactory.chain(flagged, (SuspendFunction1) callback);
                    float alpha;
                    if (this.tracker.getCanCalculatePosition()) {
                        alpha = 1.0F;
                    } else {
                        alpha = 0.0F;
                    }
                    // hidden until the position can be calculated
                    if (alpha != 1.0F) {
                        modifier = TimelineUiUtils.graphicsLayer(modifier, alpha, 0.0F, null, true, 1044475);
                    }

                    // content is read from state on each pass rather than captured once.
                    TwoArgFunction content = (TwoArgFunction) this.state.getValue();
                    Object policy = composer.rememberedValue();
                    if (policy == empty) {
                        policy = MeasurePolicies.EMPTY_STATE;
                        composer.updateRememberedValue(policy);
                    }

                    ModifierState modifierState = (ModifierState) policy;
                    int hash = Long.hashCode(composer.compositeKeyHash);
                    ComposeOwner owner = composer.getOwner();
                    ChainableModifier applied = EffectRunner.applyModifier(composer, modifier);
                    CompositionHolder.holder.getClass();
                    // An inserting composer creates a new node with NoOpDelegate.CONSTRUCTOR,
                    // otherwise the existing node is reused; its properties are updated before the
                    // content runs, and endNode closes it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NoOpDelegate.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }

                    ComposeUtils3.updateIfChanged(NodeKeys.SET_MODIFIER_STATE, composer, modifierState);
                    ComposeUtils3.updateIfChanged(NodeKeys.SET_OWNER, composer, owner);
                    Integer hashKey = hash;
                    ComposeUtils3.updateIfChanged(NodeKeys.SET_HASH, composer, hashKey);
                    ComposeUtils3.sideEffectInit(composer);
                    ComposeUtils3.updateIfChanged(NodeKeys.SET_MODIFIER, composer, applied);
                    content.invoke3(composer, 0);
                    composer.endNode(true);
                }

                return Unit.INSTANCE;
        }
    }

}
