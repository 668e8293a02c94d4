/*
 * Packs many small two-argument callbacks into one class. The index fixed at construction picks
 * the branch invoke3 runs, and that branch casts the three stored objects to the types it needs.
 * Most branches read their arguments as a Composer and an Integer of change flags. They either
 * forward the stored objects to one composable or build UI themselves, caching callbacks in the
 * composer's remembered slots. Index 11 instead takes an hour and a minute, and index 15 takes
 * scroll offsets. If the index and the stored types do not match, a ClassCastException is thrown
 * only when invoke3 runs.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

import wiki.zyue.timeline.shared.api.support.FeedbackMessage;
import wiki.zyue.timeline.shared.model.CivilDate;
import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.Reminder;
import wiki.zyue.timeline.shared.model.UserSettings;

public final class ContentBlockLambda implements TwoArgFunction {

    /**
     * Picks the branch in invoke3: values 0 to 26 have their own case, and any other value,
     * negative ones included, runs the default branch.
     */
    public final int index;
    /**
     * The payload slots have no fixed type, so the same slot is a ValueProvider in one case and a
     * String, DrawParams or UserSettings in another.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The constructors differ only in parameter order and declared types. Each one stores its
     * arguments in the fields of the same name.
     */
    public ContentBlockLambda(Object second, Object third, ValueProvider first, int v, int index) {
        this.index = index;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    public ContentBlockLambda(Object first, Object second, Object third, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ContentBlockLambda(Object first, Object second, Object third, int v, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ContentBlockLambda(Object second, ValueProvider first, Object third, int v, int index) {
        this.index = index;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    @Override
    public final Object invoke3(Object v1, Object v2) {
        int index = this.index;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (index) {
            case 0: {
                Composer composer = (Composer) v1;
                ((Integer) v2).intValue();
                // Forwarding branches like this one pass the stored objects to a single
                // composable. The flags they pass are a constant run through updateChangedFlags,
                // not the incoming Integer.
                ComponentHelper.ClickableContainer((ValueProvider) first, (InheritanceConfig) second, (ComposableLambda2) third, composer, StateFactory.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) v1;
                int v33 = (Integer) v2;
                // shouldExecute gets the low flag bit and whether the two low bits differ from
                // binary 10. For example, flags 2 give false as the second argument and flags 3
                // give true. When it returns false, skipToGroupEnd skips the whole group.
                if (composer2.shouldExecute(v33 & 1, (v33 & 3) != 2)) {
                    // A fresh slot reads back as EMPTY, so the StateUpdater is built on the first
                    // pass and reused after that. The slot has no key, so a later change to second
                    // does not replace it.
                    Object obj = composer2.rememberedValue();
                    EmptyValue empty = ComposerConstants.EMPTY;
                    if (obj == empty) {
                        obj = new StateUpdater2((MutableState2) second, 0);
                        composer2.updateRememberedValue(obj);
                    }
                    ChainableModifier modChain = ComposeUtils3.withCallback((ChainableModifier) first, (SingleArgLambda) obj);
                    NodeMeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.TOP_START, true);
                    // The compound key hash is folded to an int with Long.hashCode and later set
                    // on the node as its key hash.
                    int hash = Long.hashCode(composer2.compoundKeyHash);
                    ComposeOwner owner = composer2.currentLocalMap();
                    ChainableModifier composedMods = EffectRunner.materialize(composer2, modChain);
                    CompositionHolder.nodeCompanion.getClass();
                    // These node steps depend on their order. First start the reusable node, then
                    // create it when inserting or reuse the existing one, and then set each
                    // property with updateIfChanged. Only after that does the child content run,
                    // and end(true) closes the node.
                    composer2.startReusableNode();
                    boolean inserting = composer2.inserting;
                    if (inserting) {
                        composer2.createNode(Counter2.nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUtils3.updateIfChanged(NodeKeys.setMeasurePolicy, composer2, measurePolicy);
                    ComposeUtils3.updateIfChanged(NodeKeys.setLocalMap, composer2, owner);
                    ComposeUtils3.updateIfChanged(NodeKeys.setKeyHash, composer2, hash);
                    ComposeUtils3.sideEffectInit(composer2);
                    ComposeUtils3.updateIfChanged(NodeKeys.setModifier, composer2, composedMods);
                    ((ComposableLambda2) third).invoke3(composer2, 0);
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) v1;
                int v32 = (Integer) v2;
                if (composer3.shouldExecute(v32 & 1, (v32 & 3) != 2)) {
                    // The pager state is taken from the stack held by first.
                    MediaList pagerState = ((DrawParams) first).stack;
                    // One HeaderEntry makes up the page list handed to PagedScreen.
                    List pageSizeList = CollectionUtils2.listOf(new HeaderEntry());
                    EntryState pageTypeResolver = TimelineUtils.rememberEntryState(composer3);
                    boolean dependencyChanged = composer3.changed(pageTypeResolver);
                    // The repeated rememberedValue calls in this branch each read back a different
                    // type, so they are read in sequence. Moving or dropping any of these blocks
                    // would pair later slots with the wrong values.
                    Object pageSizeObject = composer3.rememberedValue();
                    EmptyValue empty = ComposerConstants.EMPTY;
                    // Rebuilt when the entry state changes or the slot is fresh; otherwise the
                    // cached StateEntry, with its refresh action and content, is reused.
                    if (dependencyChanged || pageSizeObject == empty) {
                        ActionFunction refreshAction = new ActionFunction(24, pageTypeResolver);
                        ComposeRenderer renderer = new ComposeRenderer(13, pageTypeResolver);
                        ComposableLambda2 content = new ComposableLambda2(-1320822745, true, renderer);
                        pageSizeObject = new StateEntry(refreshAction, content);
                        composer3.updateRememberedValue(pageSizeObject);
                    }
                    StateEntry refreshableConfig = (StateEntry) pageSizeObject;
                    ViewModelOwner viewModelStoreOwner = ViewModelOwnerLocal.current(composer3);
                    // Without an owner the branch reports the error and returns null at once, so
                    // nothing after this point runs on that pass.
                    if (viewModelStoreOwner == null) {
                        ErrorReporter.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    Pair[] pairArray = new Pair[0];
                    // Built from an empty pair array, so the extras bundle starts with no entries.
                    Bundle extras = BundleUtils.bundleOf(Arrays.copyOf(pairArray, 0));
                    boolean hasDefaults = viewModelStoreOwner instanceof DefaultFactoryOwner;
                    // An owner that supplies defaults provides both the extras and the factory.
                    // Any other owner gets the shared empty extras and the default factory.
                    ViewModelExtras extrasFactory = hasDefaults ? ((DefaultFactoryOwner) viewModelStoreOwner).defaultExtras() : EmptyViewModelExtras.instance;
                    ViewModelFactory extrasMap = hasDefaults ? ((DefaultFactoryOwner) viewModelStoreOwner).defaultFactory() : DefaultViewModelFactory.instance;
                    Long viewModelKey = composer3.compoundKeyHash;
                    boolean viewModelChanged = composer3.changed(viewModelStoreOwner);
                    boolean keyChanged = composer3.changed(viewModelKey);
                    Object viewModelObject = composer3.rememberedValue();
                    // The ViewModelHost is recreated when the owner or the compound key hash
                    // changes, so another store owner or call-site position gets a new host.
                    if (viewModelChanged || keyChanged || viewModelObject == empty) {
                        viewModelObject = new ViewModelHost(viewModelStoreOwner, viewModelKey, extras, extrasFactory, extrasMap);
                        composer3.updateRememberedValue(viewModelObject);
                    }
                    ViewModelHost viewModel = (ViewModelHost) viewModelObject;
                    LifecycleSource lifecycleOwner = (LifecycleSource) composer3.consume(LifecycleLocals.owner);
                    JobHolder lifecycle = lifecycleOwner.lifecycle();
                    boolean viewModelDepChanged = composer3.changedInstance(viewModel);
                    boolean lifecycleDepChanged = composer3.changedInstance(lifecycle);
                    Object observerObject = composer3.rememberedValue();
                    // Rebuilt only when the host or the lifecycle is a different instance, then
                    // handed to disposableEffect together with both of them.
                    if (viewModelDepChanged || lifecycleDepChanged || observerObject == empty) {
                        observerObject = new LifecycleEffect(25, viewModel, lifecycle);
                        composer3.updateRememberedValue(observerObject);
                    }
                    EffectRunner.disposableEffect(viewModel, lifecycle, (SuspendFunction1) observerObject, composer3);
                    boolean fabDepChanged = composer3.changed(viewModel);
                    Object contentDepForListener = composer3.rememberedValue();
                    if (fabDepChanged || contentDepForListener == empty) {
                        RowMapper listenerAction = new RowMapper(17, viewModel);
                        ComposeRenderer fabContent = new ComposeRenderer(22, viewModel);
                        ComposableLambda2 listenerContent = new ComposableLambda2(-1481256515, true, fabContent);
                        contentDepForListener = new ContinuationWrapper4(listenerAction, listenerContent);
                        composer3.updateRememberedValue(contentDepForListener);
                    }
                    ContinuationWrapper4 fabConfig = (ContinuationWrapper4) contentDepForListener;
                    List extraFabList = CollectionUtils2.listOfAll(new EntryDecorator[]{refreshableConfig, fabConfig});
                    // Keyed on first itself, so a new DrawParams produces a new DeferredTask.
                    boolean layoutRowDepChanged = composer3.changed(first);
                    Object layoutRowScope = composer3.rememberedValue();
                    if (layoutRowDepChanged || layoutRowScope == empty) {
                        layoutRowScope = new DeferredTask((DrawParams) first, 1);
                        composer3.updateRememberedValue(layoutRowScope);
                    }
                    ValueProvider leadingSpaceFn = (ValueProvider) layoutRowScope;
                    // Each of the next three blocks makes its own changed(third) call before
                    // reading its own slot. The two TransitionBuilders differ only by the trailing
                    // 0 or 1.
                    boolean depIndexChangedForLayout = composer3.changed(third);
                    Object rowBackdropContent = composer3.rememberedValue();
                    if (depIndexChangedForLayout || rowBackdropContent == empty) {
                        rowBackdropContent = new TransitionBuilder((MotionSettings) third, 0);
                        composer3.updateRememberedValue(rowBackdropContent);
                    }
                    SuspendFunction1 bottomSpaceFn = (SuspendFunction1) rowBackdropContent;
                    boolean bottomDepChanged = composer3.changed(third);
                    Object trailingSpaceFn = composer3.rememberedValue();
                    if (bottomDepChanged || trailingSpaceFn == empty) {
                        trailingSpaceFn = new TransitionBuilder((MotionSettings) third, 1);
                        composer3.updateRememberedValue(trailingSpaceFn);
                    }
                    SuspendFunction1 leadingSpaceFn2 = (SuspendFunction1) trailingSpaceFn;
                    boolean trailingDepChanged = composer3.changed(third);
                    Object backdropContent = composer3.rememberedValue();
                    if (trailingDepChanged || backdropContent == empty) {
                        backdropContent = new SwitchLambda(4, (MotionSettings) third);
                        composer3.updateRememberedValue(backdropContent);
                    }
                    TwoArgFunction rowContent = (TwoArgFunction) backdropContent;
                    Object sheetContent = composer3.rememberedValue();
                    // This block has no key, so the DispatchFunction is made on the first pass and
                    // kept for as long as the slot lives.
                    if (sheetContent == empty) {
                        sheetContent = new DispatchFunction4(3);
                        composer3.updateRememberedValue(sheetContent);
                    }
                    // Passes the values remembered above, null for the parameters this screen
                    // leaves empty, and second as the screen callbacks.
                    PagerMath.PagedScreen(pagerState, null, null, leadingSpaceFn, extraFabList, pageSizeList, null, (ScreenCallbacks) second, bottomSpaceFn, leadingSpaceFn2, rowContent, (SuspendFunction1) sheetContent, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) v1;
                ((Integer) v2).intValue();
                ContentComposables.StyledContent((ContentSpec) first, (ContentStyle) second, (ComposableLambda2) third, composer4, StateFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) v1;
                ((Integer) v2).intValue();
                EffectRunner.SessionLayout((ChainableModifier) first, (Session2) second, (ComposableLambda2) third, composer5, StateFactory.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer6 = (Composer) v1;
                ((Integer) v2).intValue();
                ComposeUtils2.FeedbackBubble((FeedbackMessage) first, (String) second, (ComposableLambda2) third, composer6, StateFactory.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer7 = (Composer) v1;
                int v5 = (Integer) v2;
                if (composer7.shouldExecute(v5 & 1, (v5 & 3) != 2)) {
                    // All three checks run before the test on every pass. The callback is rebuilt
                    // if any of them reports a change or the slot is fresh.
                    boolean callDepChanged = composer7.changed(first);
                    boolean idDepChanged = composer7.changed((String) second);
                    boolean titleDepChanged = composer7.changed((String) third);
                    Object callbackObject = composer7.rememberedValue();
                    EmptyValue empty = ComposerConstants.EMPTY;
                    if (callDepChanged | idDepChanged | titleDepChanged || callbackObject == empty) {
                        DispatchLambda modifierInitializer = new DispatchLambda((TwoArgFunction) first, (String) second, (String) third, 12);
                        composer7.updateRememberedValue(modifierInitializer);
                        callbackObject = modifierInitializer;
                    }
                    // The action is the remembered callback. The color argument is 0L here, while
                    // the exit and delete labels below pass the alert color.
                    ComposeUtils2.StyledText("复制", (ValueProvider) callbackObject, null, 0L, false, composer7, 6, 28);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer8 = (Composer) v1;
                ((Integer) v2).intValue();
                EffectRunner.ActionRow((ActionItem) second, (ValueProvider) first, (ValueProvider) third, composer8, StateFactory.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer9 = (Composer) v1;
                ((Integer) v2).intValue();
                IconComposables.IconLabel((String) second, (TextStyle2) third, (ValueProvider) first, composer9, StateFactory.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer10 = (Composer) v1;
                int v4 = (Integer) v2;
                if (composer10.shouldExecute(v4 & 1, (v4 & 3) != 2)) {
                    boolean ownerDepChanged = composer10.changed(first);
                    boolean callbackDepChanged = composer10.changedInstance(second);
                    Object callbackObject = composer10.rememberedValue();
                    // Only first and second are keys; third is passed into ForceExitAction, but a
                    // new third on its own does not rebuild it.
                    if (ownerDepChanged | callbackDepChanged || callbackObject == ComposerConstants.EMPTY) {
                        ForceExitAction modifierInitializer = new ForceExitAction((MembershipSyncController) first, (MutableState2) third, (TwoArgFunction) second);
                        composer10.updateRememberedValue(modifierInitializer);
                        callbackObject = modifierInitializer;
                    }
                    // The text color is the alert color from the LocalTextSettings read through
                    // localContainerState.
                    ComposeUtils2.StyledText("强制退出", (ValueProvider) callbackObject, null, ((LocalTextSettings) composer10.consume(ContainerHost.localContainerState)).colors.alertColor, false, composer10, 6, 20);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer11 = (Composer) v1;
                int v3 = (Integer) v2;
                if (composer11.shouldExecute(v3 & 1, (v3 & 3) != 2)) {
                    boolean ownerDepChanged = composer11.changed(first);
                    boolean stateDepChanged = composer11.changedInstance(second);
                    Object callbackObject = composer11.rememberedValue();
                    EmptyValue empty = ComposerConstants.EMPTY;
                    // Same pattern as the force-exit case, with AppState in second and a trailing
                    // 2 passed to ExitActionLambda.
                    if (ownerDepChanged | stateDepChanged || callbackObject == empty) {
                        ExitActionLambda modifierInitializer = new ExitActionLambda((MembershipSyncController) first, (MutableState2) third, (AppState) second, 2);
                        composer11.updateRememberedValue(modifierInitializer);
                        callbackObject = modifierInitializer;
                    }
                    ComposeUtils2.StyledText("仍然退出", (ValueProvider) callbackObject, null, ((LocalTextSettings) composer11.consume(ContainerHost.localContainerState)).colors.alertColor, false, composer11, 6, 20);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Here v1 and v2 are an hour and a minute, not a Composer. The state in second is
                // set to false on every call, and third is called only when the time differs from
                // the stored reminder. For example, a stored 8:30 and a picked 8:30 make no call,
                // while a picked 9:30 calls third with TimeChange(9, 30, 1).
                UserSettings userSettings = (UserSettings) first;
                int intValue = (Integer) v1;
                int intValue2 = (Integer) v2;
                ((MutableState2) second).setValue(Boolean.FALSE);
                if (intValue != userSettings.reminderHour || intValue2 != userSettings.reminderMinute) {
                    ((SuspendFunction1) third).invoke(new TimeChange(intValue, intValue2, 1));
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer12 = (Composer) v1;
                ((Integer) v2).intValue();
                TimelineScreens.MomentCard((String) first, (Moment) second, (FuzzyDate) third, composer12, StateFactory.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer13 = (Composer) v1;
                ((Integer) v2).intValue();
                CommonCodecUtils.RelativeTimeDetail((CivilDate) second, (ValueProvider) first, (ChainableModifier) third, composer13, StateFactory.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer14 = (Composer) v1;
                int v2_ = (Integer) v2;
                if (composer14.shouldExecute(v2_ & 1, (v2_ & 3) != 2 ? true : false)) {
                    IconGroup iconDefaults = Icons.defaults;
                    TextStyle2 icon = Icons.actionIcon();
                    boolean ownerDepChanged = composer14.changed(first);
                    boolean dateDepChanged = composer14.changedInstance(second);
                    boolean reminderDepChanged = composer14.changedInstance(third);
                    Object shareAction = composer14.rememberedValue();
                    EmptyValue empty = ComposerConstants.EMPTY;
                    // Rebuilt when first changes, when second or third is a different instance, or
                    // when the slot is fresh.
                    if (ownerDepChanged | dateDepChanged | reminderDepChanged || shareAction == empty) {
                        DataLoadAction modifierInitializer = new DataLoadAction((MembershipSyncController) first, (ReminderList) second, (Reminder) third, 1);
                        composer14.updateRememberedValue(modifierInitializer);
                        shareAction = modifierInitializer;
                    }
                    // The share card takes its icon from actionIcon and its tint from the icon
                    // color of the container settings.
                    ComposeUtils2.HotkeyCard(icon, (ValueProvider) shareAction, null, ((LocalTextSettings) composer14.consume(ContainerHost.localContainerState)).colors.iconColor, 0L, null, composer14, 0, 52);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                // Here v1 is a target offset, and consumed keeps what has been scrolled so far, so
                // only the difference is forwarded. Example: consumed 10 and offset 25 send 15,
                // reversed if the logic needs it. If performScroll takes all 15, consumed becomes
                // 25, and a repeat call with 25 sends 0.
                ScrollProgress sideState = (ScrollProgress) first;
                ScrollLogic dismissEntity = (ScrollLogic) second;
                ScrollScope decayEntity = (ScrollScope) third;
                float offset = (Float) v1;
                ((Float) v2).floatValue();
                long delta = dismissEntity.toOffset(dismissEntity.reverseIfNeeded(offset - sideState.consumed));
                ScrollLogic decay = decayEntity.logic;
                // The amount performScroll actually used is turned back into a float and reversed
                // the same way, so consumed grows by what was used, not by what was asked for.
                float consumedDelta = dismissEntity.reverseIfNeeded(dismissEntity.toFloat(decay.performScroll(decay.scope, delta, 1)));
                sideState.consumed += consumedDelta;
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer15 = (Composer) v1;
                ((Integer) v2).intValue();
                TimelineUiUtils.MomentResultItem((MomentResult) second, (String) third, (ValueProvider) first, composer15, StateFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer16 = (Composer) v1;
                ((Integer) v2).intValue();
                TimelineComposablesKt2.RenderRowRange((ShareImageModel) first, (kotlin.ranges.IntRange) second, (ChainableModifier) third, composer16, StateFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer17 = (Composer) v1;
                ((Integer) v2).intValue();
                ShareScreensKt.ShareLinkSection((String) first, (ShareLinkState2) second, (SuspendFunction) third, composer17, StateFactory.updateChangedFlags(65));
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer18 = (Composer) v1;
                ((Integer) v2).intValue();
                ShareScreensKt.ShareItemCard((TextStyle2) first, (String) second, (String) third, composer18, StateFactory.updateChangedFlags(433));
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer19 = (Composer) v1;
                ((Integer) v2).intValue();
                ShareScreensKt.SharedTimelineContent((ContentData) second, (String) third, (ValueProvider) first, composer19, StateFactory.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer20 = (Composer) v1;
                ((Integer) v2).intValue();
                ListUtils.ListContainer((ListConfig) first, (ListStyle) second, (ComposableLambda2) third, composer20, StateFactory.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer21 = (Composer) v1;
                int v1_ = (Integer) v2;
                if (composer21.shouldExecute(v1_ & 1, (v1_ & 3) != 2 ? true : false)) {
                    ContainerHost.Container((ContainerConfig) first, null, (ContainerColors) second, (ComposableLambda2) third, composer21, 0);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer22 = (Composer) v1;
                ((Integer) v2).intValue();
                ErrorLogger.AnimatedContainer((TransitionController) first, (ChainableModifier) second, (ComposableLambda2) third, composer22, StateFactory.updateChangedFlags(433));
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer23 = (Composer) v1;
                ((Integer) v2).intValue();
                TimelineComposablesKt.PhaseManager((String) first, (PhaseList) second, (TwoArgFunction) third, composer23, StateFactory.updateChangedFlags(65));
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer24 = (Composer) v1;
                int v;
                if (composer24.shouldExecute((v = ((Integer) v2).intValue()) & 1, (v & 3) != 2 ? true : false)) {
                    boolean phaseDepChanged = composer24.changed(first);
                    boolean ownerDepChanged = composer24.changed(second);
                    Object deleteAction = composer24.rememberedValue();
                    EmptyValue empty = ComposerConstants.EMPTY;
                    // first and second are the keys; the MutableState in third goes into
                    // DataLoadAction but does not trigger a rebuild.
                    if (phaseDepChanged | ownerDepChanged || deleteAction == empty) {
                        DataLoadAction modifierInitializer = new DataLoadAction((ValueProvider) first, (MembershipSyncController) second, (MutableState2) third, 3);
                        composer24.updateRememberedValue(modifierInitializer);
                        deleteAction = modifierInitializer;
                    }
                    ComposeUtils2.StyledText("删除", (ValueProvider) deleteAction, null, ((LocalTextSettings) composer24.consume(ContainerHost.localContainerState)).colors.alertColor, false, composer24, 6, 20);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer25 = (Composer) v1;
                ((Integer) v2).intValue();
                TimelineComposablesKt.PhaseForm((PhaseEditorState) second, (Invokable4) third, (NoArgLambda) first, composer25, StateFactory.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            default: {
                // Reached for every index without its own case. Both effects are keyed on the view
                // taken from first. The two ViewHostEffects differ only by the trailing 0 or 1,
                // and each is rebuilt when first is a different instance.
                Composer composer26 = (Composer) v1;
                int v0 = (Integer) v2;
                if (composer26.shouldExecute(v0 & 1, (v0 & 3) != 2)) {
                    CoordinateMapper textMeasurer = ((ViewHostState) first).view;
                    boolean stateDepChanged = composer26.changedInstance(first);
                    Object initialLaunchObject = composer26.rememberedValue();
                    if (stateDepChanged || initialLaunchObject == ComposerConstants.EMPTY) {
                        ViewHostEffect initialLaunch = new ViewHostEffect((ViewHostState) first, null, 0);
                        composer26.updateRememberedValue(initialLaunch);
                        initialLaunchObject = initialLaunch;
                    }
                    EffectRunner.launchedEffect((TwoArgFunction) initialLaunchObject, composer26, textMeasurer);
                    boolean stateDepChanged2 = composer26.changedInstance(first);
                    Object observerObject = composer26.rememberedValue();
                    if (stateDepChanged2 || observerObject == ComposerConstants.EMPTY) {
                        ViewHostEffect textObserver = new ViewHostEffect((ViewHostState) first, null, 1);
                        composer26.updateRememberedValue(textObserver);
                        observerObject = textObserver;
                    }
                    // Both launched effects are registered before the content is shown, and each
                    // keeps its own remembered slot in this order.
                    EffectRunner.launchedEffect((TwoArgFunction) observerObject, composer26, textMeasurer);
                    ((ViewHostContent) second).show(textMeasurer, (ComposableLambda2) third, composer26, 0);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
