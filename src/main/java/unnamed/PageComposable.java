/*
 * Composes one page as a two-argument composable lambda that takes the composer and a
 * changed-flags bitmask. When it runs, it builds an outer box tagged with the page name and given
 * a remembered layout listener. Inside that box sit a column with a status banner, an optional
 * error banner and a weighted content box that hosts a subcomposition. A padded filter header,
 * three effects and, when sync is enabled, an animated sync indicator follow. Every startNode and
 * startGroup is closed by a matching endGroup in reverse order.
 */
package unnamed;

public final class PageComposable implements TwoArgFunction {
    public final PageErrorState pageError;
    public final String pageName;
    public final PageActions pageActions;
    public final ChainableModifier modifier;
    public final AnimationTimings pageScope;
    public final MembershipSyncController pageState;
    public final BooleanState pageSettings;
    public final DrawParams pageCallbacks;

    public PageComposable(ChainableModifier layoutListenerUnit, String pageName, MembershipSyncController pageState, PageActions pageActions, DrawParams pageCallbacks, AnimationTimings pageScope, PageErrorState pageError, BooleanState pageSettings) {
        this.modifier = layoutListenerUnit;
        this.pageName = pageName;
        this.pageState = pageState;
        this.pageActions = pageActions;
        this.pageCallbacks = pageCallbacks;
        this.pageScope = pageScope;
        this.pageError = pageError;
        this.pageSettings = pageSettings;
    }

    @Override
    public final Object invoke3(Object composerArg, Object changedArg) {
        Object next;
        UiComposer composer = (UiComposer) composerArg;
        int changedFlags = (Integer) changedArg;
        // The low bits of changedFlags decide whether to recompose. When the low two bits equal 2,
        // false is passed, which lets the composer skip to the group end in the else branch.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            ChainableModifier modifier = this.modifier;
            String str = this.pageName;
            // fillBoth comes first in the chain, ahead of the caller's modifier.
            ChainableModifier chainableModifierThen = SizeModifiers.fillBoth.then(modifier);
            // The tag is "page:" followed by the name, e.g. "page:home".
            ChainableModifier modifierThen = TimelineModifiers.withTag(chainableModifierThen, "page:".concat(str));
            // The non-short-circuit | evaluates every changed check, so the composer records all
            // three inputs even when an earlier one already differs.
            boolean inputsChanged = composer.changed(this.pageState) | composer.changedInstance(this.pageActions) | composer.changed(this.pageCallbacks);
            MembershipSyncController state = this.pageState;
            PageActions pageActions = this.pageActions;
            DrawParams callbacks = this.pageCallbacks;
            next = composer.rememberedValue();
            // The listener is rebuilt only when one of the three inputs changed or nothing has
            // been stored yet; otherwise the remembered instance is reused.
            if (inputsChanged || next == EmptyValue.EMPTY) {
                next = new SwitchableFunction(state, pageActions, callbacks, 0);
                composer.updateRememberedValue(next);
            }
            ChainableModifier modifierThen2 = Objects2.withLayoutListener(modifierThen, (SingleArgFunction) next);
            composer.startGroup(1573968213);
            composer.endGroup(false);
            ChainableModifier modifierThen3 = modifierThen2.then(NoopModifier.INSTANCE);

            // Outer box
            LayoutPolicy boxPolicy = ComposeRunner.boxPolicy(Alignments.TOP_START, false);
            // The hash of the composition id becomes this node's composite key hash below.
            int hashCode = Long.hashCode(composer.compositionId);
            ComposeOwner owner = composer.owner();
            ChainableModifier modifierMaterialize = EffectRunner.materialize(composer, modifierThen3);
            composer.startNode();
            // A new layout node is created only on first insertion. Later recompositions reuse the
            // existing node, and each setter below applies only when its value changed.
            if (composer.inserting) {
                composer.createNode(Counter2.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils3.updateIfChanged(NodeKeys.setMeasurePolicy, composer, boxPolicy);
            ComposeUtils3.updateIfChanged(NodeKeys.setLocalMap, composer, owner);
            ComposeUtils3.updateIfChanged(NodeKeys.setCompositeKeyHash, composer, Integer.valueOf(hashCode));
            ComposeUtils3.sideEffectInit(composer);
            ComposeUtils3.updateIfChanged(NodeKeys.setModifier, composer, modifierMaterialize);

            // Column with banner, error and content
            ChainableModifier columnModifier = PageModifiers.applyStyle(ScrollHelpers.V(SizeModifiers.fillBoth, ComposeUtils3.rememberViewInsets(composer)), PageModifiers.contentStyle);
            ColumnLayoutPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.top, CallbackRegistry.columnAlignment, composer, 0);
            int hashCode2 = Long.hashCode(composer.compositionId);
            ComposeOwner owner2 = composer.owner();
            ChainableModifier modifierMaterialize2 = EffectRunner.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(Counter2.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils3.updateIfChanged(NodeKeys.setMeasurePolicy, composer, columnPolicy);
            ComposeUtils3.updateIfChanged(NodeKeys.setLocalMap, composer, owner2);
            // Sets the key hash and runs the init step in one helper call, doing the same as the
            // two separate calls for the outer box.
            ResourceUtils.updateAndInit(hashCode2, composer, NodeKeys.setCompositeKeyHash, composer);
            ComposeUtils3.updateIfChanged(NodeKeys.setModifier, composer, modifierMaterialize2);
            BooleanState settings = this.pageSettings;
            // The banner is visible unless the banner state is hidden. The state is read three
            // times: for visibility, for the resolved message text and for the detail.
            StatusViews.StatusBanner(!((BannerState) settings.getValue()).hidden, StatusViews.resolveText(((BannerState) settings.getValue()).message, composer), ((BannerState) settings.getValue()).detail, null, composer, 0);
            PageErrorState pageError = this.pageError;
            // Each branch uses its own group key, so switching between the error and no-error
            // cases replaces the banner's slots instead of reusing them.
            if ((PageError) pageError.error.getValue() == null) {
                composer.startGroup(-967127596);
            } else {
                composer.startGroup(-967127595);
                CoroutineLauncher.ErrorBanner(pageError, composer, 6);
            }
            composer.endGroup(false);

            // Content box filling the remaining height
            ChainableModifier contentModifier = SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F);
            LayoutPolicy contentPolicy = ComposeRunner.boxPolicy(Alignments.TOP_START, false);
            int hashCode3 = Long.hashCode(composer.compositionId);
            ComposeOwner owner3 = composer.owner();
            ChainableModifier modifierMaterialize3 = EffectRunner.materialize(composer, contentModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(Counter2.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils3.updateIfChanged(NodeKeys.setMeasurePolicy, composer, contentPolicy);
            ComposeUtils3.updateIfChanged(NodeKeys.setLocalMap, composer, owner3);
            ResourceUtils.updateAndInit(hashCode3, composer, NodeKeys.setCompositeKeyHash, composer);
            ComposeUtils3.updateIfChanged(NodeKeys.setModifier, composer, modifierMaterialize3);
            // The content is a remembered subcomposition under a fixed key, built from the
            // actions, the callbacks and the animation timings.
            ComposableLambda composableLambdaRememberSubcomposition = TimelineUtils2.rememberSubcomposition(-137621555, new TimelineLambda(pageActions, callbacks, this.pageScope, 0), composer);
            ScaffoldHost.show(null, composableLambdaRememberSubcomposition, composer, 48);
            // These two calls close the content box node and then the column node, in the reverse
            // of their start order.
            composer.endGroup(true);
            composer.endGroup(true);

            // Keep the filter header above the bottom bar and any stacked bar heights
            float f = Objects2.equal(callbacks.current(), MainRoute.INSTANCE) ? 76.0f : 16.0f;
            Length lastHeight = (Length) CollectionUtils.lastOrNull(state.layout.heights);
            // With no stacked heights this is 0, so the route's base value wins.
            float stackedHeight = lastHeight != null ? lastHeight.value + 12.0f : 0.0f;
            // Only the bottom padding is non-zero; the other sides are 0.
            CommonCodecUtils.FilterHeader(state.dialogHelper, EffectRunner.padding(PageModifiers.applyStyle(AlignScope.INSTANCE.align(NoopModifier.INSTANCE, CallbackRegistry.bannerAlignment), PageModifiers.bannerStyle), 0.0f, 0.0f, 0.0f, Math.max(f, stackedHeight), 7), composer, 0);
            // These three effects are called on every composition, after the layout nodes are
            // closed and before the sync indicator group.
            EffectRunner.startupEffect(composer, 0);
            EffectRunner.deepLinkEffect(composer, 0);
            EffectRunner.overlayEffect(composer, 0);
            // Both branches open a group with its own key, so the indicator's slots stay separate
            // from the disabled case.
            if (state.config.enabled) {
                composer.startGroup(-1898223853);
                CoroutineLauncher.SyncIndicator(state, ScrollHelpers.V(AlignScope.INSTANCE.align(NoopModifier.INSTANCE, CallbackRegistry.overlayAlignment), ComposeUtils3.rememberViewInsets(composer)), composer, 0);
                boolean visible = (Boolean) state.visible.getValue();
                AnimationTimings timings = this.pageScope;
                // Fade-in and fade-out use fadeDuration. Slide-in uses slideDuration with
                // slideEasing, while slide-out reuses fadeDuration with no easing given.
                int duration = timings.fadeDuration;
                EnterSpec enterSpecC = FlowHelpers.fadeIn(ChannelFactory.tween(duration, 0, null, 6), 2);
                TimingSpec slideInSpec = ChannelFactory.tween(timings.slideDuration, 0, timings.slideEasing, 2);
                Object next4 = composer.rememberedValue();
                // The offset functions depend on no inputs, so each is created once and never
                // rebuilt.
                if (next4 == EmptyValue.EMPTY) {
                    next4 = new DispatchFunction4(5);
                    composer.updateRememberedValue(next4);
                }
                OffsetProvider offsetIn = new OffsetProvider(1, (SingleArgFunction) next4);
                // The enter transition is the fade plus a slide; the exit transition below is
                // built the same way.
                EnterSpec enterSpecA = enterSpecC.plus(new EnterSpec(new TransitionParts(null, new SlideData(offsetIn, slideInSpec), null, null, null, 125)));
                ExitSpec exitSpecD = FlowHelpers.fadeOut(ChannelFactory.tween(duration, 0, null, 6), 2);
                TimingSpec slideOutSpec = ChannelFactory.tween(duration, 0, null, 6);
                Object next5 = composer.rememberedValue();
                if (next5 == EmptyValue.EMPTY) {
                    next5 = new DispatchFunction4(6);
                    composer.updateRememberedValue(next5);
                }
                OffsetProvider offsetOut = new OffsetProvider(3, (SingleArgFunction) next5);
                ExitSpec exitSpecA = exitSpecD.plus(new ExitSpec(new TransitionParts(null, new SlideData(offsetOut, slideOutSpec), null, null, null, 125)));
                // Visibility follows state.visible, and the animated content receives both the
                // state and the page error.
                TimelineUiUtils.AnimatedVisibilityWithModifier(visible, null, enterSpecA, exitSpecA, null, TimelineUtils2.rememberSubcomposition(505176948, new DispatchLambda2(1, state, pageError), composer), composer, 196608, 18);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1897724133);
                composer.endGroup(false);
            }
            // Closes the outer box node opened first.
            composer.endGroup(true);
        } else {
            // Nothing needs recomposing, so the whole group is skipped and its earlier output is
            // kept.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
