/*
 * Builds a modifier chain inside composition, choosing one of three recipes by kind: a factory
 * aware of the content color, an animated effect driven by a remembered float spec, or a clickable
 * with its own interaction state. Each branch remembers its helper objects in the composer. It
 * rebuilds them only when the inputs it compares have changed or the slot is still empty.
 * Remembered values are read by position, so each branch must call rememberedValue in the same
 * order on every pass.
 */
package unnamed;

public final class ComposableFactory implements ComposeLambda {

    public final int kind;
    public final boolean enabled;
    public final ValueProvider provider;

    /**
     * Always selects kind 0; the other constructor lets the caller pick the branch.
     */
    public ComposableFactory(ValueProvider validator, boolean enabled) {
        this.kind = 0;
        this.provider = validator;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // EMPTY marks a slot that has never been written; comparing against it decides whether
        // this is the first creation.
        EmptyValue composerConstants = ComposerConstants.EMPTY;
        ChainableModifier thisChain = (ChainableModifier) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).intValue();
        switch (this.kind) {
            case 0:
                composer.a0(-196777734);
                long j = ((ColorValue) composer.consume(ContentLocals.CONTENT_COLOR)).value;
                boolean zChanged = composer.changed(j);
                ValueProvider provider = this.provider;
                // Uses | rather than || so that every changed call runs each time, which keeps the
                // composer's comparisons in a fixed sequence.
                boolean zChanged2 = composer.changed(provider) | zChanged;
                boolean zEnabled = this.enabled;
                boolean zChanged3 = zChanged2 | composer.changed(zEnabled);
                Object remembered = composer.rememberedValue();
                // Rebuilds when the color, the provider or the enabled flag differs from the last
                // pass, or on the first pass.
                if (zChanged3 || remembered == composerConstants) {
                    remembered = new ContentFactory(j, provider, zEnabled);
                    composer.updateRememberedValue(remembered);
                }
                ChainableModifier modifierThen = ChannelFactory.composeWith(thisChain, (SuspendFunction1) remembered);
                composer.r(false);
                return modifierThen;
            case 1:
                composer.a0(-801444830);
                AnimationDelay textStyle = ((TextTheme) composer.consume(ThemeApplier.lruCache)).style;
                Object rememberedState = composer.rememberedValue();
                if (rememberedState == composerConstants) {
                    // Created only on the first pass: enabled true starts at 0 and false starts at
                    // 1. Later changes to enabled do not recreate it.
                    rememberedState = TimelineHelpers.floatSpec(this.enabled ? 0.0f : 1.0f);
                    composer.updateRememberedValue(rememberedState);
                }
                ProgressSpec floatState = (ProgressSpec) rememberedState;
                Boolean boolValueOf = Boolean.valueOf(this.enabled);
                boolean zChanged4 = composer.changed(this.enabled) | composer.changedInstance(floatState) | composer.changed(textStyle);
                ValueProvider provider2 = this.provider;
                boolean zChanged5 = composer.changed(provider2) | zChanged4;
                Object rememberedJob = composer.rememberedValue();
                // The job is keyed on enabled, the float spec instance, the text style and the
                // provider.
                if (zChanged5 || rememberedJob == composerConstants) {
                    rememberedJob = new UploadProgressJob(this.enabled, floatState, textStyle, provider2, null, 1);
                    composer.updateRememberedValue(rememberedJob);
                }
                // The boxed enabled flag is passed along with the job, so toggling enabled gives
                // the effect a new key.
                EffectRunner.runEffect((TwoArgFunction) rememberedJob, composer, boolValueOf);
                boolean zChanged6 = composer.changedInstance(floatState) | composer.changed(textStyle);
                Object rememberedUpdater = composer.rememberedValue();
                // Only the spec and the style key this updater; the provider does not.
                if (zChanged6 || rememberedUpdater == composerConstants) {
                    rememberedUpdater = new AppearLayer(0, floatState, textStyle);
                    composer.updateRememberedValue(rememberedUpdater);
                }
                ChainableModifier modifierThen2 = TimelineUiUtils.applyEffect(thisChain, (SuspendFunction1) rememberedUpdater);
                composer.r(false);
                return modifierThen2;
            default:
                composer.a0(-537879298);
                Object rememberedInteraction = composer.rememberedValue();
                // Created once and reused for the whole life of this slot, so the interaction
                // state survives recomposition.
                if (rememberedInteraction == composerConstants) {
                    rememberedInteraction = new InteractionState();
                    composer.updateRememberedValue(rememberedInteraction);
                }
                InteractionState interactionState = (InteractionState) rememberedInteraction;
                // The same interaction state feeds both the chained callback and the clickable,
                // along with the current indication, the enabled flag and the provider.
                ChainableModifier modifierThen3 = EffectRunner.clickableWith(EffectRunner.chainWith(thisChain, new InteractionCallback(10, interactionState)), interactionState, (IndicationSpec) composer.consume(IndicationLocals.CURRENT), this.enabled, this.provider, 24);
                composer.r(false);
                return modifierThen3;
        }
    }

    /**
     * Lets the caller set kind; any value other than 0 or 1 takes the clickable branch.
     */
    public ComposableFactory(boolean z, ValueProvider validator, int i) {
        this.kind = i;
        this.enabled = z;
        this.provider = validator;
    }
}
