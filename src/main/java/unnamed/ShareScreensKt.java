/*
 * Builds the timeline's sharing screens as composable functions on a positional composer. There is
 * a picker for which moments to share, a form that creates a share link, a flow that renders and
 * previews a share image, a list for managing existing links, and a viewer that opens a shared
 * timeline. Each public Screen function resolves its view model from the current owner, collects
 * the view model's flows and passes their values to a body function. Body functions read the
 * MembershipSyncController from the composition, whose planState holds the picker's filter, reused
 * by the link and image screens when its code matches the plan. Every function opens a restart
 * group and, on its normal path, registers an updater that calls it again with the same arguments.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.Timeline;

/**
 * Holds the share screens as static functions plus one static list; the static initializer below
 * fills sortOptions once, when the class is initialized.
 */
public abstract class ShareScreensKt {
    // Sort order choices offered when picking share content.
    public static final List sortOptions;

    static {
        // Exactly two options are built, ascending first; each pairs a SortOrder with its label,
        // which read "ascending · earliest on top" and "descending · newest on top".
        Pair[] options = new Pair[2];
        options[0] = new Pair(SortOrder.ASCENDING, "正序 · 最早在上");
        options[1] = new Pair(SortOrder.DESCENDING, "倒序 · 最新在上");
        // Objects2.asList wraps the two-element array, so sortOptions keeps this order for any
        // screen that lists it.
        sortOptions = Objects2.asList(options);
    }

    /**
     * Draws a status card of an icon, a headline title and a body subtitle; SharedTimelineView
     * uses it for the revoked and the locked states. Only icon is compared by the composer here,
     * so the change state of title and subtitle comes solely from the bits the caller put into
     * changed.
     */
    public static final void ShareItemCard(TextStyle2 icon, String title, String subtitle, Composer composer, int changed) {
        composer.startRestartGroup(-1979185157);
        // Each parameter owns a three-bit slot in flags: icon sits at bits 1 to 3, where 4 means
        // different from last time and 2 means the same; title and subtitle occupy the next two
        // slots and are never compared here.
        int flags = changed | (composer.changed(icon) ? 4 : 2);

        // The body runs unless every masked slot reads same: 0x93 keeps bits 0, 1, 4 and 7, and
        // 146 is 2 + 16 + 128. Example: callers pass 432, whose masked part is 16 + 128 = 144; an
        // unchanged icon adds 2 for 146 and the card is skipped, while a changed icon adds 4 for
        // 148 and the card is drawn again.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            ChainableModifier modifier = EffectRunner.requiredHeight(SizeModifiers.fillBoth, 40.0F);
            HorizontalBias alignment = Alignments.START;
            ColumnMeasurePolicy policy = StyleHelpers.rememberStyle(Arrangements.CENTER, alignment, composer, 54);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap map = composer.currentCompositionLocalMap();
            ChainableModifier materialized = EffectRunner.materialize(composer, modifier);
            // Opens a reusable layout node: during the first composition (inserting) a node is
            // created from the factory, otherwise the node already in place is reused, and the
            // setters below push the measure policy, the composition locals, the key hash and the
            // modifier onto whichever node is current.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Counter2.NODE_FACTORY);
            } else {
                composer.useNode();
            }

            ComposeUtils3.setNode(NodeKeys.SET_MEASURE_POLICY, composer, policy);
            ComposeUtils3.setNode(NodeKeys.SET_COMPOSITION_LOCAL_MAP, composer, map);
            ComposeUtils3.setNode(NodeKeys.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(keyHash));
            ComposeUtils3.sideEffectInit(composer);
            ComposeUtils3.setNode(NodeKeys.SET_MODIFIER, composer, materialized);
            CompositionLocal containerState = ContainerHost.localContainerState;
            // The icon is drawn at 44 in the primary color of the container-state local; flags &
            // 0xe forwards the icon's own slot as renderIcon's first slot, so renderIcon can skip
            // its own work when the icon is unchanged.
            ComposeWidgets.renderIcon(icon, null, ((LocalTextSettings) composer.consume(containerState)).colors.primaryColor, 44.0F, composer, flags & 0xe | 0xc00, 2);
            CompositionLocal textTheme = ThemeApplier.lruCache;
            TextAppearance headline = ((TextTheme) composer.consume(textTheme)).typography.headline;
            // The title reads the secondary color and the subtitle below reads the primary color,
            // both from the same container-state local consumed above.
            long titleColor = ((LocalTextSettings) composer.consume(containerState)).colors.secondaryColor;
            NoopModifier base = NoopModifier.INSTANCE;
            // The title gets 16 of top padding and uses the headline style from the text theme
            // local.
            TextPresenter.Text(title, EffectRunner.paddingOptional(base, 0.0F, 16.0F, 0.0F, 0.0F, 13), titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, headline, composer, 54, 0, 131064);
            TextAppearance body = ((TextTheme) composer.consume(textTheme)).typography.body;
            long subtitleColor = ((LocalTextSettings) composer.consume(containerState)).colors.primaryColor;
            // The subtitle gets 8 of top padding, the body style and an explicit text alignment
            // value.
            TextPresenter.Text(subtitle, EffectRunner.paddingOptional(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), subtitleColor, 0L, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, body, composer, 54, 0, 130040);
            // end(true) closes the reusable node opened above, so the icon and both texts end up
            // as its children.
            composer.end(true);
        } else {
            // No tracked input changed, so the whole group is skipped and the previous output
            // stays on screen.
            composer.skipToGroupEnd();
        }

        // When a scope comes back, its updater is set to a lambda holding the same icon, title,
        // subtitle and changed bits, so the composer can rerun just this card later.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new ContentBlockLambda(icon, title, subtitle, changed, 19);
        }
    }

    /**
     * Draws the captioned share button; its content block captures the controller, the plan and
     * the collected sync state, so the click path works with the plan it was drawn for.
     */
    public static final void ShareButton(String plan, Composer composer, int changed) {
        composer.startRestartGroup(-1508321670);
        // Only plan is compared: 4 when it differs from the last composition, 2 when it is the
        // same.
        int flags = (composer.changed(plan) ? 4 : 2) | changed;

        // (flags & 3) != 2 lets the body run unless plan reads same with the low bit clear; a set
        // low bit gives 3 and forces the body to run.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.KEY);
            // The account state is collected here so the share action receives its current value
            // on every recomposition.
            // Where the container runs, its sync's state, as home reads it.
            AppContainer app = AppRoot.container();
            MutableState2 licenseState = PagerMath.collectAsState(app != null ? app.timelineSyncer.statusFlow : controller.appState.accounts.observeSyncState(), composer);
            // The caption 分享 means "share"; licenseState is passed as the state object, not its
            // value, so the content block can read it when it runs.
            ComposeWidgets.optionalCaptionButton("分享", null, TimelineUtils2.rememberSubcomposition(1039730867, new TimelineLambda(controller, plan, licenseState, 24), composer), composer, 390);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The updater carries the original changed bits and plan, and re-invokes ShareButton
            // with them.
            scope.updater = new RecomposeLambda(changed, 11, plan);
        }
    }

    /**
     * Builds the share-link form for plan. It settles which filter applies, keeps six pieces of
     * form state in remembered slots, counts the moments the filter admits and hands it all to
     * LinkGeneratorScreen, which also receives onClick for creating the link. state supplies the
     * moments and the fallback sort order; clipboard and appState are passed on to that body.
     */
    public static final void ShareLinkSection(String plan, ShareLinkState2 state, SuspendFunction onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1098785172);
        // plan is compared by value in bits 1 to 3, state by instance in bits 4 to 6 and onClick
        // by value in bits 7 to 9; the 0x93 test below works as in ShareItemCard.
        int flags = changed | (composer.changed(plan) ? 4 : 2) | (composer.changedInstance(state) ? 32 : 16) | (composer.changed(onClick) ? 256 : 128);

        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.KEY);
            AppState appState = controller.appState;
            ClipboardProvider clipboard = (ClipboardProvider) composer.consume(CompositionErrors.CLIPBOARD_KEY);
            // planState holds the filter last chosen in the content picker; it may be null or may
            // belong to another plan.
            ShareFilterState filter = (ShareFilterState) controller.planState.getValue();
            // Reuse the stored filter only when it belongs to this plan.
            if (filter == null || !Objects2.areEqual(filter.code, plan)) {
                SortOrder defaultOrder = state.fallbackOrder;
                List emptyItems = java.util.Collections.emptyList();
                // The fresh filter, built from plan and the state's fallback order, lives only for
                // this composition and is not written back to planState.
                filter = new ShareFilterState(plan, defaultOrder, 64);
            }

            List itemss = state.moments;
            // Remembered slots are read strictly in sequence, one rememberedValue call per slot,
            // so these six blocks must keep their order; inserting or removing one would hand each
            // later state the object stored for another.
            Object remembered = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // ComposerConstants.EMPTY marks a slot that has never been written. Only then is the
            // initial state created, so user edits survive recomposition.
            if (remembered == empty) {
                // requireCode starts as true and is handed to LinkGeneratorScreen with the other
                // states.
                remembered = StateFactory.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 requireCode = (MutableState2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // In prototype mode the code is fixed to 0610, the value SharedTimelineView shows
                // as its prototype hint; otherwise SecureRandom picks an integer from 0 to 9999
                // and padStart is applied with width 4. Because this runs only while the slot is
                // empty, one code stays fixed for as long as the section remains in composition.
                remembered = StateFactory.mutableStateOf(appState.prototype != null ? "0610" : StringUtils.padStart(4, String.valueOf(new SecureRandom().nextInt(10000))));
                composer.updateRememberedValue(remembered);
            }

            MutableState2 code = (MutableState2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // expiryDays starts at 30 and, like the other slots, keeps any later value across
                // recompositions.
                remembered = StateFactory.mutableStateOf(30);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 expiryDays = (MutableState2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // linkUrl and generateError both start null; generating below starts false, and
                // all three go to LinkGeneratorScreen.
                remembered = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 linkUrl = (MutableState2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 generateError = (MutableState2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 generating = (MutableState2) remembered;
            // Count the moments that the current filter lets into the share.
            int count;
            // A moment counts when its deletedAt is null, its id is not in filter.excluded, and it
            // is either not private or its id is in filter.privateAllowed. Example: three moments,
            // one deleted and one private whose id is not allowed, give a count of 1.
            if (itemss != null && itemss.isEmpty()) {
                count = 0;
            } else {
                Iterator iterator = itemss.iterator();
                count = 0;
                while (iterator.hasNext()) {
                    MomentItem item = (MomentItem) iterator.next();
                    List emptyItems = java.util.Collections.emptyList();
                    Set excluded = filter.excluded;
                    Set privateAllowed = filter.privateAllowed;
                    Moment moment = item.moment;
                    String id = moment.id;
                    // The ++count < 0 check only trips when the int count wraps past
                    // Integer.MAX_VALUE, in which case the overflow helper is called instead of
                    // returning a negative count.
                    if (moment.deletedAt == null && !excluded.contains(id) && (!moment.isPrivate || privateAllowed.contains(id)) && ++count < 0) {
                        Objects2.throwCountOverflow();
                        throw null;
                    }
                }
            }

            // The back handler is rebuilt only when the controller changes; otherwise the
            // remembered object is reused, so the page receives the same handler on each pass.
            boolean controllerChanged = composer.changed(controller);
            Object onBack = composer.rememberedValue();
            if (controllerChanged || onBack == empty) {
                onBack = new ActionSupplier(controller, 24);
                composer.updateRememberedValue(onBack);
            }

            // The page title 分享链接 means "share link"; LinkGeneratorScreen captures every state
            // object together with the count computed on this pass, so a new count reaches the
            // form on each recomposition.
            ComposeWidgets.drawOption("分享链接", (ValueProvider) onBack, null, false, null, null, TimelineUtils2.rememberSubcomposition(-1990185405, new LinkGeneratorScreen(linkUrl, itemss, count, state, controller, onClick, filter, requireCode, code, expiryDays, generateError, generating, clipboard, appState), composer), composer, 12582918, 124);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The updater replays ShareLinkSection with the same plan, state, onClick and original
            // changed bits.
            scope.updater = new ContentBlockLambda(plan, state, onClick, changed, 18);
        }
    }

    /**
     * Resolves a ShareLinkViewModel for plan, collects its state and renders ShareLinkSection with
     * it, using a reference to the view model's create method as the section's onClick.
     */
    public static final void ShareLinkScreen(String plan, Composer composer, int changed) {
        composer.startRestartGroup(803258998);
        int flags = (composer.changed(plan) ? 4 : 2) | changed;

        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // planFlag isolates plan's slot, and a value of 4 means plan differs from the previous
            // composition.
            int planFlag = flags & 0xe;
            boolean planChanged = planFlag == 4;
            Object factory = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // The parameter factory is rebuilt whenever plan changes, so parameters always carries
            // the current plan into the view model lookup.
            if (planChanged || factory == empty) {
                factory = new ValueLambda(plan, 7);
                composer.updateRememberedValue(factory);
            }

            ValueProvider parameters = (ValueProvider) factory;
            // Without a view model owner in the composition the error is reported and the function
            // returns at once.
            Provider4 owner = ViewModelResolver.currentOwner(composer);
            if (owner == null) {
                ErrorReporter.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }

            ViewModelCreationExtras extras = ViewModelResolver.defaultExtras(owner);
            ScopeRegistry viewModelFactory = ViewModelResolver.currentScope(composer);
            // createViewModel receives the class reference, the owner's store, the default extras,
            // the current scope as factory, and parameters, which supplies plan.
            ShareLinkViewModel viewModel = (ShareLinkViewModel) ViewModelResolver.createViewModel(ClassReferences.of(ShareLinkViewModel.class), owner.get(), extras, viewModelFactory, parameters);
            // The state flow is collected before bind is called; current is the value seen on this
            // pass.
            BooleanState uiState = PagerMath.collectAsState(viewModel.state, composer);
            ViewModelResolver.bind(viewModel, composer, 8);
            ShareLinkState2 current = (ShareLinkState2) uiState.getValue();
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object create = composer.rememberedValue();
            // The create reference is rebuilt only when the view model instance changes; its
            // descriptor takes a ShareDraft, a String, an Integer and a continuation, so the
            // section has to call it from a coroutine.
            if (viewModelChanged || create == empty) {
                ForwardingFunction4 reference = new ForwardingFunction4(4, 0, ShareLinkViewModel.class, viewModel, "create", "create(Lwiki/zyue/timeline/client/ui/ShareDraft;Ljava/lang/String;Ljava/lang/Integer;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
                composer.updateRememberedValue(reference);
                create = reference;
            }

            // planFlag forwards plan's change bits and 0x40 sets bit 6 inside state's slot;
            // ShareLinkSection still compares state and onClick on its own.
            ShareLinkSection(plan, current, (SuspendFunction) create, composer, planFlag | 0x40);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The updater replays ShareLinkScreen with the original changed bits and plan.
            scope.updater = new RecomposeLambda(changed, 10, plan);
        }
    }

    /**
     * Lists the existing share links on a page titled 分享管理, "share management". selectedLink opens
     * the revoke dialog and errorState opens a panel drawn by pickerPanel; list is the view
     * model's collected state and viewModel is passed into both the panel and the dialog actions.
     */
    public static final void ShareManageList(List list, AccountViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-548931604);
        // list is compared by value in bits 1 to 3 and viewModel by instance in bits 4 to 6; the
        // 0x13 mask against 18, which is 2 + 16, skips only when both read same and the low bit is
        // clear.
        int flags = changed | (composer.changed(list) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16);

        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.KEY);
            AppState appState = controller.appState;
            ClipboardProvider clipboard = (ClipboardProvider) composer.consume(CompositionErrors.CLIPBOARD_KEY);
            // selectedLink and errorState both start null, and their slot order must stay fixed
            // for the same reason as the slots in ShareLinkSection.
            Object remembered = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 selectedLink = (MutableState2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 errorState = (MutableState2) remembered;
            Spacing fill = SizeModifiers.fillBoth;
            // The outer box fills both axes and stacks its children from the top start corner.
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap map = composer.currentCompositionLocalMap();
            ChainableModifier materialized = EffectRunner.materialize(composer, fill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Counter2.NODE_FACTORY);
            } else {
                composer.useNode();
            }

            ComposeUtils3.setNode(NodeKeys.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeUtils3.setNode(NodeKeys.SET_COMPOSITION_LOCAL_MAP, composer, map);
            ComposeUtils3.setNode(NodeKeys.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(keyHash));
            ComposeUtils3.sideEffectInit(composer);
            ComposeUtils3.setNode(NodeKeys.SET_MODIFIER, composer, materialized);
            boolean controllerChanged = composer.changed(controller);
            Object onBack = composer.rememberedValue();
            if (controllerChanged || onBack == empty) {
                onBack = new ActionSupplier(controller, 22);
                composer.updateRememberedValue(onBack);
            }

            // The page body receives list, appState, clipboard, controller and both state objects,
            // so the rows can work with the selected link and the error.
            ComposeWidgets.drawOption("分享管理", (ValueProvider) onBack, null, false, null, null, TimelineUtils2.rememberSubcomposition(747519227, new SettingsScreenLambda2(list, appState, clipboard, controller, errorState, selectedLink, 3), composer), composer, 12582918, 124);
            // The panel is shown exactly while errorState holds a non-null value.
            boolean showPanel = errorState.getValue() != null;
            Object onDismiss = composer.rememberedValue();
            // The dismiss handler captures only errorState, whose object never changes once
            // remembered, so it is remembered once with no key.
            if (onDismiss == empty) {
                onDismiss = new SetterLambda(errorState, 28);
                composer.updateRememberedValue(onDismiss);
            }

            // The method reference to provideValue adapts the remembered ValueProvider to the
            // NoArgLambda type pickerPanel expects.
            FuzzyDatePickerKt.pickerPanel(showPanel, (NoArgLambda) ((ValueProvider) onDismiss)::provideValue, 0.0F, TimelineUtils2.rememberSubcomposition(736893761, new TimelineLambda(viewModel, controller, errorState, 22), composer), composer, 24966, 4);
            // Closing the box here composes the revoke dialog below outside the box node.
            composer.end(true);
            SharedLink linkInfo = (SharedLink) selectedLink.getValue();
            // The two branches use different replace-group keys, so the composer keeps their slots
            // apart when selectedLink switches between null and a link.
            if (linkInfo == null) {
                composer.startReplaceGroup(2019364192);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2019364193);
                // The dialog background is taken from the theme's dialog surface color.
                long color = ((TextTheme) composer.consume(ThemeApplier.lruCache)).surfaces.dialog;
                Object onDismissDialog = composer.rememberedValue();
                if (onDismissDialog == empty) {
                    onDismissDialog = new SetterLambda(selectedLink, 29);
                    composer.updateRememberedValue(onDismissDialog);
                }

                // Confirm and dismiss contents are separate lambdas: the confirm one gets the view
                // model, the chosen link, the controller and selectedLink, while the title and
                // text come from the revoke-link constants in DeleteDialogTexts.
                Dialogs.alertDialog((ValueProvider) onDismissDialog, TimelineUtils2.rememberSubcomposition(1810030187, new ShareActionLambda(viewModel, linkInfo, controller, selectedLink, 14), composer), null, TimelineUtils2.rememberSubcomposition(2023647273, new ZRenderLambda(selectedLink, 4), composer), DeleteDialogTexts.REVOKE_LINK_TITLE, DeleteDialogTexts.REVOKE_LINK_TEXT, null, color, 0L, 0L, 0L, null, composer, 1772598);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The updater replays ShareManageList with the same list, view model and changed bits.
            scope.updater = new TimelineComposable(list, viewModel, changed, 11);
        }
    }

    /**
     * Takes no arguments: it resolves an AccountViewModel with null parameters, collects its
     * uiState as a list and passes that list with the view model to ShareManageList.
     */
    public static final void ShareManageScreen(Composer composer, int changed) {
        composer.startRestartGroup(-1454152465);
        // With no parameter slots, the body runs when changed is non-zero and is skipped
        // otherwise.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Provider4 owner = ViewModelResolver.currentOwner(composer);
            if (owner == null) {
                ErrorReporter.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }

            ViewModelCreationExtras extras = ViewModelResolver.defaultExtras(owner);
            ScopeRegistry viewModelFactory = ViewModelResolver.currentScope(composer);
            AccountViewModel viewModel = (AccountViewModel) ViewModelResolver.createViewModel(ClassReferences.of(AccountViewModel.class), owner.get(), extras, viewModelFactory, null);
            BooleanState uiState = PagerMath.collectAsState(viewModel.uiState, composer);
            ViewModelResolver.bind(viewModel, composer, 8);
            // 64 has no bits under ShareManageList's 0x13 mask, so that function decides on its
            // own comparisons whether list or viewModel changed.
            ShareManageList((List) uiState.getValue(), viewModel, composer, 64);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new RecomposeLambda2(changed, 16);
        }
    }

    /**
     * Draws one clickable entry card: a 44-sized icon tile, then a title and a caption, with
     * colors chosen by enabled. enabled has a default signalled through defaults, and onClick is
     * attached only through the clickable modifier, which also receives enabled.
     */
    public static final void ShareEntryRow(String title, String subtitle, TextStyle2 icon, ChainableModifier modifier, boolean enabled, ValueProvider onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-2004187194);
        // title has no comparison of its own and depends on changed; subtitle is compared only
        // when the caller left its 0x30 bits clear; icon and modifier are always compared.
        int flags = ((changed & 0x30) == 0 ? changed | (composer.changed(subtitle) ? 32 : 16) : changed) | (composer.changed(icon) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        int enabledDefault = defaults & 0x10;
        int withEnabled;
        // Bit 0x10 of defaults means enabled was not supplied; its slot is then filled with 0x6000
        // without a comparison and the body replaces the value with true.
        if (enabledDefault != 0) {
            withEnabled = flags | 0x6000;
        } else {
            withEnabled = flags | (composer.changed(enabled) ? 16384 : 8192);
        }

        int dirty = withEnabled | (composer.changedInstance(onClick) ? 131072 : 65536);
        // 0x12493 keeps the low bit and the same bit of every slot; 74898 is 2 + 16 + 128 + 1024 +
        // 8192 + 65536, the value when all six slots read same, and only then is the body skipped.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (enabledDefault != 0) {
                enabled = true;
            }

            ChainableModifier clipped = ClipModifiers.clip(modifier, AppTheme.shapes(composer).largeShape);
            long cardColor = AppTheme.surfaces(composer).cardColor;
            RectShape shape = RectShape.INSTANCE;
            // The card modifier is built inside out: clip to the large shape, a background in the
            // card color, a 1-wide border in the border color with the same shape, the clickable
            // that honors enabled, and finally a required height of 16.
            ChainableModifier rowModifier = EffectRunner.requiredHeight(ClickModifiers.clickable(BorderModifiers.border(ComposeWidgets.background(clipped, cardColor, shape), 1.0F, ThemeSupport.colors(composer).borderColor, AppTheme.shapes(composer).largeShape), enabled, onClick), 16.0F);
            ColumnMeasurePolicy columnPolicy = StyleHelpers.rememberStyle(Arrangements.top, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap map = composer.currentCompositionLocalMap();
            ChainableModifier materialized = EffectRunner.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = Counter2.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            NodeSetter setMeasurePolicy = NodeKeys.SET_MEASURE_POLICY;
            ComposeUtils3.setNode(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeKeys.SET_COMPOSITION_LOCAL_MAP;
            ComposeUtils3.setNode(setLocalMap, composer, map);
            NodeSetter setKeyHash = NodeKeys.SET_COMPOSITE_KEY_HASH;
            ComposeUtils3.setNode(setKeyHash, composer, Integer.valueOf(keyHash));
            ComposeUtils3.sideEffectInit(composer);
            NodeSetter setModifier = NodeKeys.SET_MODIFIER;
            ComposeUtils3.setNode(setModifier, composer, materialized);
            NoopModifier base = NoopModifier.INSTANCE;
            // The icon tile is 44 square and clipped to the medium shape; its background below is
            // the selected container when enabled and the unselected container otherwise.
            ChainableModifier iconBox = ClipModifiers.clip(SizeModifiers.size(base, 44.0F), AppTheme.shapes(composer).mediumShape);
            long iconBackground;
            // Each enabled test opens a replace group with its own key for the true and the false
            // branch, and the end(false) right after closes whichever one was opened; the same
            // pattern repeats for the tint, title and caption colors.
            if (enabled) {
                composer.startReplaceGroup(1907609164);
                iconBackground = ThemeSupport.colors(composer).selectedContainer;
            } else {
                composer.startReplaceGroup(1907610195);
                iconBackground = ThemeSupport.colors(composer).unselectedContainer;
            }

            composer.end(false);
            ChainableModifier iconModifier = ComposeWidgets.background(iconBox, iconBackground, shape);
            // The tile's box centers the icon inside it.
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
            int iconKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap iconMap = composer.currentCompositionLocalMap();
            ChainableModifier iconMaterialized = EffectRunner.materialize(composer, iconModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeUtils3.setNode(setMeasurePolicy, composer, boxPolicy);
            ComposeUtils3.setNode(setLocalMap, composer, iconMap);
            NodeHelpers.applyCompositeKeyHash(iconKeyHash, composer, setKeyHash, composer);
            ComposeUtils3.setNode(setModifier, composer, iconMaterialized);
            long iconTint;
            if (enabled) {
                composer.startReplaceGroup(-230723596);
                iconTint = ThemeSupport.colors(composer).selectedContent;
            } else {
                composer.startReplaceGroup(-230722510);
                iconTint = ThemeSupport.colors(composer).primaryColor;
            }

            composer.end(false);
            // dirty >> 6 & 0xe moves icon's slot from bits 7 to 9 down to bits 1 to 3,
            // renderIcon's first slot; a changed icon, 256, becomes 4.
            ComposeWidgets.renderIcon(icon, null, iconTint, 0.0F, composer, dirty >> 6 & 0xe, 10);
            // Closing the tile here lays the title and caption out in the outer column, below the
            // tile, instead of inside it.
            composer.end(true);
            TextAppearance titleStyle = AppTheme.typography(composer).titleStyle;
            long titleColor;
            if (enabled) {
                composer.startReplaceGroup(1907618533);
                titleColor = ThemeSupport.colors(composer).titleColor;
            } else {
                composer.startReplaceGroup(1907619340);
                titleColor = ThemeSupport.colors(composer).primaryColor;
            }

            composer.end(false);
            // The title uses titleColor when enabled and the primary color otherwise, with 12 of
            // top padding.
            TextPresenter.Text(title, EffectRunner.paddingOptional(base, 0.0F, 12.0F, 0.0F, 0.0F, 13), titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 54, 0, 131064);
            TextAppearance captionStyle = AppTheme.typography(composer).captionStyle;
            long subtitleColor;
            if (enabled) {
                composer.startReplaceGroup(1907623660);
                subtitleColor = ThemeSupport.colors(composer).primaryColor;
            } else {
                composer.startReplaceGroup(1907624673);
                subtitleColor = ThemeSupport.colors(composer).mutedColor;
            }

            composer.end(false);
            // dirty >> 3 & 0xe moves subtitle's slot from bits 4 to 6 to the first slot, so 32
            // becomes 4; 0x30 fills the modifier's slot.
            TextPresenter.Text(subtitle, EffectRunner.paddingOptional(base, 0.0F, 2.0F, 0.0F, 0.0F, 13), subtitleColor, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, dirty >> 3 & 0xe | 0x30, 0, 131064);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The updater also carries defaults, so a restart treats an omitted enabled the same
            // way as the first call.
            scope.updater = new ComposeRequestLambda(title, subtitle, icon, modifier, enabled, onClick, changed, defaults);
        }
    }

    /**
     * Shows the rendered share image under a top bar holding save and share actions; nothing is
     * drawn until preview.image is set.
     */
    public static final void ShareImagePreview(SharePreviewState preview, ValueProvider onSave, ValueProvider onShare, Composer composer, int changed) {
        composer.startRestartGroup(-1164123473);
        int flags = (composer.changed(preview) ? 4 : 2) | changed | (composer.changedInstance(onSave) ? 32 : 16) | (composer.changedInstance(onShare) ? 256 : 128);
        boolean actionsEnabled = false;
        ScopeUpdate scope;
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.KEY);
            SharePreviewImage image = preview.image;
            // With no image yet, the function closes its restart group, registers the updater
            // variant 0 and returns, so the page stays empty.
            if (image == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updater = new PreviewRecomposeLambda(preview, onSave, onShare, changed, 0);
                }
                return;
            }

            // Save and share are enabled only while neither a render nor a save is running; in
            // every other case actionsEnabled stays false.
            if (!preview.rendering && !preview.saving) {
                actionsEnabled = true;
            }

            boolean controllerChanged = composer.changed(controller);
            Object onBack = composer.rememberedValue();
            if (controllerChanged || onBack == ComposerConstants.EMPTY) {
                onBack = new ActionSupplier(controller, 25);
                composer.updateRememberedValue(onBack);
            }

            // The page title 分享图预览 means "share image preview"; the actions lambda gets both
            // callbacks and the enabled flag, and the content lambda gets preview and the image
            // already checked non-null.
            ComposeWidgets.drawOption("分享图预览", (ValueProvider) onBack, null, false, null, TimelineUtils2.rememberSubcomposition(750526967, new PreviewActionsLambda(onSave, onShare, actionsEnabled), composer), TimelineUtils2.rememberSubcomposition(-552755258, new PreviewContentLambda(21, preview, image), composer), composer, 14155782, 60);
        } else {
            composer.skipToGroupEnd();
        }

        // This second exit follows a drawn or skipped pass and registers the updater variant 1.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updater = new PreviewRecomposeLambda(preview, onSave, onShare, changed, 1);
    }

    /**
     * Runs the share-image flow for plan. It resolves a FileCacheController view model, starts
     * four effects that tie it to the controller, shows ShareImagePreview with save and share
     * handlers, and composes ShareRenderer.renderOffscreen for the view model's current render
     * request, whose results flow back through onRendered.
     */
    public static final void ShareImageScreen(String plan, Composer composer, int changed) {
        composer.startRestartGroup(514536319);
        int flags = (composer.changed(plan) ? 4 : 2) | changed;

        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.KEY);
            // planChanged reads plan's slot; when it is 4 the parameter factory is rebuilt so
            // parameters carries the new plan.
            boolean planChanged = (flags & 0xe) == 4;
            Object factory = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (planChanged || factory == empty) {
                factory = new ValueLambda(plan, 8);
                composer.updateRememberedValue(factory);
            }

            ValueProvider parameters = (ValueProvider) factory;
            Provider4 owner = ViewModelResolver.currentOwner(composer);
            if (owner == null) {
                ErrorReporter.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }

            ViewModelCreationExtras extras = ViewModelResolver.defaultExtras(owner);
            ScopeRegistry viewModelFactory = ViewModelResolver.currentScope(composer);
            FileCacheController viewModel = (FileCacheController) ViewModelResolver.createViewModel(ClassReferences.of(FileCacheController.class), owner.get(), extras, viewModelFactory, parameters);
            // The picker's filter is read here only to serve as the key of the sync effect below.
            ShareFilterState filter = (ShareFilterState) controller.planState.getValue();
            boolean syncChanged = composer.changedInstance(viewModel) | composer.changed(controller);
            Object syncEffect = composer.rememberedValue();
            if (syncChanged || syncEffect == empty) {
                // PlanSyncEffect is rebuilt when the view model or controller changes.
                syncEffect = new PlanSyncEffect(viewModel, controller, null);
                composer.updateRememberedValue(syncEffect);
            }

            // Keyed on filter, this effect restarts each time planState yields a different filter.
            EffectRunner.launchedEffect((TwoArgFunction) syncEffect, composer, filter);
            Object startEffect = composer.rememberedValue();
            if (startEffect == empty) {
                // NoopEffect is created once without any key check and run with the constant Unit
                // as key, so later recompositions do not restart it.
                startEffect = new NoopEffect(2, null, 3);
                composer.updateRememberedValue(startEffect);
            }

            TwoArgFunction startBlock = (TwoArgFunction) startEffect;
            Unit unit = Unit.INSTANCE;
            EffectRunner.launchedEffect(startBlock, composer, unit);
            // Two flows are collected: state drives the preview, and resultFlow supplies the
            // current render request.
            MutableState2 previewState = PagerMath.collectAsState(viewModel.state, composer);
            BooleanState renderState = PagerMath.collectAsState(viewModel.resultFlow, composer);
            ViewModelResolver.bind(viewModel, composer, 8);
            boolean previewSyncChanged = composer.changedInstance(viewModel) | composer.changed(controller);
            Object previewSync = composer.rememberedValue();
            if (previewSyncChanged || previewSync == empty) {
                // PreviewSyncEffect is rebuilt when the view model or controller changes, and the
                // launch below is keyed on the view model.
                previewSync = new PreviewSyncEffect(viewModel, controller, null, 22);
                composer.updateRememberedValue(previewSync);
            }

            EffectRunner.launchedEffect((TwoArgFunction) previewSync, composer, viewModel);
            boolean cleanupChanged = composer.changed(controller) | composer.changedInstance(viewModel);
            Object cleanup = composer.rememberedValue();
            if (cleanupChanged || cleanup == empty) {
                // PreviewCleanupEffect receives the controller and the view model and is launched
                // with Unit as its key.
                cleanup = new PreviewCleanupEffect(controller, viewModel, null, 9);
                composer.updateRememberedValue(cleanup);
            }

            EffectRunner.launchedEffect((TwoArgFunction) cleanup, composer, unit);
            Spacing fill = SizeModifiers.fillBoth;
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap map = composer.currentCompositionLocalMap();
            ChainableModifier materialized = EffectRunner.materialize(composer, fill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Counter2.NODE_FACTORY);
            } else {
                composer.useNode();
            }

            ComposeUtils3.setNode(NodeKeys.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeUtils3.setNode(NodeKeys.SET_COMPOSITION_LOCAL_MAP, composer, map);
            ComposeUtils3.setNode(NodeKeys.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(keyHash));
            ComposeUtils3.sideEffectInit(composer);
            ComposeUtils3.setNode(NodeKeys.SET_MODIFIER, composer, materialized);
            // The preview value is read after the box opens, so it is drawn as the box's first
            // child.
            SharePreviewState preview = (SharePreviewState) previewState.getValue();
            boolean saveChanged = composer.changed(controller) | composer.changed(previewState) | composer.changedInstance(viewModel);
            Object onSave = composer.rememberedValue();
            if (saveChanged || onSave == empty) {
                // Save (variant 0) and share (variant 1) capture previewState itself rather than
                // its value, so each reads the latest preview when invoked; both are rebuilt if
                // the controller, previewState or the view model changes.
                onSave = new PreviewActionLambda(controller, viewModel, previewState, 0);
                composer.updateRememberedValue(onSave);
            }

            ValueProvider saveAction = (ValueProvider) onSave;
            boolean shareChanged = composer.changed(controller) | composer.changed(previewState) | composer.changedInstance(viewModel);
            Object onShare = composer.rememberedValue();
            if (shareChanged || onShare == empty) {
                onShare = new PreviewActionLambda(controller, viewModel, previewState, 1);
                composer.updateRememberedValue(onShare);
            }

            // Passing 0 as changed leaves every parameter comparison to ShareImagePreview.
            ShareImagePreview(preview, saveAction, (ValueProvider) onShare, composer, 0);
            RenderRequest request = (RenderRequest) renderState.getValue();
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object onRendered = composer.rememberedValue();
            if (viewModelChanged || onRendered == empty) {
                // onRendered is bound as a one-argument reference to this view model's onRendered
                // method and is rebuilt only when the instance changes.
                FunctionReferenceImpl reference = new FunctionReferenceImpl(1, viewModel, FileCacheController.class, "onRendered", "onRendered(Ljava/lang/Object;)V", 0, 22);
                composer.updateRememberedValue(reference);
                onRendered = reference;
            }

            // The offscreen renderer is composed in the same box after the preview and reports
            // finished renders through onRendered.
            ShareRenderer.renderOffscreen(request, onRendered, composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The updater replays ShareImageScreen with the original changed bits and plan.
            scope.updater = new RecomposeLambda(changed, 8, plan);
        }
    }

    /**
     * Lets the user choose which moments go into a share, for a link or for an image. It seeds a
     * local selection, date and detail toggles and a sort choice from planState when that filter
     * belongs to plan, counts the selected moments, sorts the items and hands everything to the
     * top-bar and list lambdas.
     */
    public static final void ShareContentPicker(String plan, boolean forLink, List items, SortOrder defaultOrder, Composer composer, int changed) {
        composer.startRestartGroup(-519759982);
        // defaultOrder is compared by ordinal, with -1 standing for null, so a switch between the
        // two orders or to null marks its slot.
        int flags = changed | (composer.changed(plan) ? 4 : 2) | (composer.changed(forLink) ? 32 : 16) | (composer.changed(items) ? 256 : 128)
                | (composer.changed(defaultOrder == null ? -1 : defaultOrder.ordinal()) ? 2048 : 1024);

        // 0x493 against 1170, which is 2 + 16 + 128 + 1024, skips only when plan, forLink, items
        // and defaultOrder all read same.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.KEY);
            ShareFilterState filter = (ShareFilterState) controller.planState.getValue();
            // A stored filter for a different plan is discarded, so every seed below falls back to
            // its default.
            if (filter == null || !Objects2.areEqual(filter.code, plan)) {
                filter = null;
            }

            Object remembered = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // The seeds run only while their slots are empty, so a later change to planState does
            // not reset choices already made on this screen.
            if (remembered == empty) {
                MomentFilter initial;
                if (filter != null) {
                    List emptyItems = java.util.Collections.emptyList();
                    // The initial selection copies the stored filter's excluded and privateAllowed
                    // sets; without a filter both sets are EmptySet.
                    initial = new MomentFilter(filter.excluded, filter.privateAllowed);
                } else {
                    java.util.Set none = EmptySet.INSTANCE;
                    initial = new MomentFilter(none, none);
                }
                remembered = StateFactory.mutableStateOf(initial);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 selection = (MutableState2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // Dates and details are both included by default when no filter applies.
                remembered = StateFactory.mutableStateOf(filter != null ? filter.includeDates : true);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 includeDates = (MutableState2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(filter != null ? filter.includeDetails : true);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 includeDetails = (MutableState2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                SortOrder customOrder;
                // The stored order is used only when the filter marks it as custom; otherwise
                // orderState starts null.
                if (filter != null && filter.customOrder) {
                    customOrder = filter.order;
                } else {
                    customOrder = null;
                }
                remembered = StateFactory.mutableStateOf(customOrder);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 orderState = (MutableState2) remembered;
            SortOrder order = (SortOrder) orderState.getValue();
            // A null orderState means follow defaultOrder. Example: with no stored filter and
            // defaultOrder DESCENDING the order is DESCENDING; once orderState holds ASCENDING,
            // ASCENDING applies whatever defaultOrder is.
            if (order == null) {
                order = defaultOrder;
            }

            // Count the moments currently selected for sharing.
            int selectedCount;
            if (items.isEmpty()) {
                selectedCount = 0;
            } else {
                Iterator iterator = items.iterator();
                selectedCount = 0;
                while (iterator.hasNext()) {
                    MomentItem item = (MomentItem) iterator.next();
                    // A moment counts when the current MomentFilter accepts it; the negative check
                    // trips only if the count wraps past Integer.MAX_VALUE.
                    if (((MomentFilter) selection.getValue()).accepts(item.moment) && ++selectedCount < 0) {
                        Objects2.throwCountOverflow();
                        throw null;
                    }
                }
            }

            // (flags & 0x380) == 256 means items' slot reads different; together with the
            // comparison of the order's ordinal, the sorted copy is rebuilt when either items or
            // order changes and reused otherwise.
            boolean sortChanged = (flags & 0x380) == 256 | composer.changed(order.ordinal());
            Object sortedValue = composer.rememberedValue();
            if (sortChanged || sortedValue == empty) {
                sortedValue = SortUtils.sorted(items, order);
                composer.updateRememberedValue(sortedValue);
            }

            List sorted = (List) sortedValue;
            // The title says "choose share content", followed by "link" when forLink is true and
            // "image" otherwise.
            String title = forLink ? "选择分享内容 · 链接" : "选择分享内容 · 图片";
            boolean controllerChanged = composer.changed(controller);
            Object onBack = composer.rememberedValue();
            if (controllerChanged || onBack == empty) {
                onBack = new ActionSupplier(controller, 23);
                composer.updateRememberedValue(onBack);
            }

            // The top-bar lambda gets the count and every mutable state, so its action can act on
            // the current choices; the list lambda gets the sorted list and also the unsorted
            // items alongside the selection.
            ComposeWidgets.drawOption(title, (ValueProvider) onBack, null, false, null,
                    TimelineUtils2.rememberSubcomposition(2064385866,
                            new PreviewLabelLambda(forLink, selectedCount, controller, plan, order, selection, includeDates, includeDetails, orderState), composer),
                    TimelineUtils2.rememberSubcomposition(257029275, new PickerListLambda(sorted, includeDates, includeDetails, order, orderState, selectedCount, items, selection), composer),
                    composer, 14180352, 44);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The updater replays ShareContentPicker with the same plan, forLink, items,
            // defaultOrder and changed bits.
            scope.updater = new PickerRecomposeLambda(plan, forLink, items, defaultOrder, changed);
        }
    }

    /**
     * Resolves a ShareContentViewModel for plan, collects its items and default order, and passes
     * them with plan and forLink to ShareContentPicker.
     */
    public static final void ShareContentPickerScreen(String plan, boolean forLink, Composer composer, int changed) {
        composer.startRestartGroup(207437273);
        int flags = (composer.changed(plan) ? 4 : 2) | changed | (composer.changed(forLink) ? 32 : 16);

        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            boolean planChanged = (flags & 0xe) == 4;
            Object factory = composer.rememberedValue();
            if (planChanged || factory == ComposerConstants.EMPTY) {
                // The parameter factory is rebuilt when plan's slot reads 4, so parameters always
                // carries the current plan.
                factory = new ValueLambda(plan, 5);
                composer.updateRememberedValue(factory);
            }

            ValueProvider parameters = (ValueProvider) factory;
            Provider4 owner = ViewModelResolver.currentOwner(composer);
            if (owner == null) {
                ErrorReporter.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }

            ViewModelCreationExtras extras = ViewModelResolver.defaultExtras(owner);
            ScopeRegistry viewModelFactory = ViewModelResolver.currentScope(composer);
            ShareContentViewModel viewModel = (ShareContentViewModel) ViewModelResolver.createViewModel(ClassReferences.of(ShareContentViewModel.class), owner.get(), extras, viewModelFactory, parameters);
            BooleanState itemsState = PagerMath.collectAsState(viewModel.items, composer);
            BooleanState orderState = PagerMath.collectAsState(viewModel.defaultOrder, composer);
            // flags & 0x7e forwards only the plan and forLink slots; the items and order slots
            // stay clear, so ShareContentPicker compares those values itself.
            ShareContentPicker(plan, forLink, (List) itemsState.getValue(), (SortOrder) orderState.getValue(), composer, flags & 0x7e);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new PickerScreenRecomposeLambda(plan, forLink, changed, 4);
        }
    }

    /**
     * Renders a shared timeline for a viewer: a top bar with back, the share title behind a lock
     * icon and refresh, then a content area chosen by state.content, and a menu panel driven by
     * showMenu. The access-code prompt edits accessCode and submits it through the view model.
     */
    public static final void SharedTimelineView(SharedTimelineState state, ShareViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-869883780);
        // state and viewModel are both compared by instance, in bits 1 to 3 and 4 to 6.
        int flags = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16);

        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.KEY);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                // accessCode starts as an empty string, so the view button below starts disabled;
                // showMenu below starts false.
                remembered = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(remembered);
            }

            MutableState2 accessCode = (MutableState2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 showMenu = (MutableState2) remembered;
            Spacing fill = SizeModifiers.fillBoth;
            long rootColor = ThemeSupport.colors(composer).unselectedContainer;
            RectShape shape = RectShape.INSTANCE;
            // The root box fills the screen with the unselected container color as background.
            ChainableModifier rootModifier = ComposeWidgets.background(fill, rootColor, shape);
            BoxAlignment topStart = Alignments.TOP_START;
            BoxMeasurePolicy rootPolicy = BoxLayout.measurePolicy(topStart, false);
            int rootKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap rootMap = composer.currentCompositionLocalMap();
            ChainableModifier rootMaterialized = EffectRunner.materialize(composer, rootModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = Counter2.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            NodeSetter setMeasurePolicy = NodeKeys.SET_MEASURE_POLICY;
            ComposeUtils3.setNode(setMeasurePolicy, composer, rootPolicy);
            NodeSetter setLocalMap = NodeKeys.SET_COMPOSITION_LOCAL_MAP;
            ComposeUtils3.setNode(setLocalMap, composer, rootMap);
            NodeSetter setKeyHash = NodeKeys.SET_COMPOSITE_KEY_HASH;
            ComposeUtils3.setNode(setKeyHash, composer, Integer.valueOf(rootKeyHash));
            ComposeUtils3.sideEffectInit(composer);
            NodeSetter setModifier = NodeKeys.SET_MODIFIER;
            ComposeUtils3.setNode(setModifier, composer, rootMaterialized);
            VerticalArrangement top = Arrangements.top;
            HorizontalBias columnAlignment = Alignments.START;
            ColumnMeasurePolicy columnPolicy = StyleHelpers.rememberStyle(top, columnAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap columnMap = composer.currentCompositionLocalMap();
            ChainableModifier columnMaterialized = EffectRunner.materialize(composer, fill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeUtils3.setNode(setMeasurePolicy, composer, columnPolicy);
            ComposeUtils3.setNode(setLocalMap, composer, columnMap);
            NodeHelpers.applyCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposeUtils3.setNode(setModifier, composer, columnMaterialized);
            NoopModifier base = NoopModifier.INSTANCE;
            // The top bar spans the full width on the card color, padded 8, with its children
            // centered vertically in a row.
            ChainableModifier barModifier = EffectRunner.padding(ComposeWidgets.background(SizeModifiers.fillMaxWidth(base, 1.0F), AppTheme.surfaces(composer).cardColor, shape), 8.0F, 8.0F);
            VerticalBias centerVertically = Alignments.CENTER_VERTICALLY;
            HorizontalArrangement startArrangement = Arrangements.start;
            RowPolicy barPolicy = RememberUtils.rememberKey(startArrangement, centerVertically, composer, 48);
            int barKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap barMap = composer.currentCompositionLocalMap();
            ChainableModifier barMaterialized = EffectRunner.materialize(composer, barModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeUtils3.setNode(setMeasurePolicy, composer, barPolicy);
            ComposeUtils3.setNode(setLocalMap, composer, barMap);
            NodeHelpers.applyCompositeKeyHash(barKeyHash, composer, setKeyHash, composer);
            ComposeUtils3.setNode(setModifier, composer, barMaterialized);
            IconSet icons = AppIcons.DEFAULTS;
            TextStyle2 backIcon = AppIcons.arrowBack();
            boolean controllerChanged = composer.changed(controller);
            Object onBack = composer.rememberedValue();
            if (controllerChanged || onBack == empty) {
                onBack = new ActionSupplier(controller, 26);
                composer.updateRememberedValue(onBack);
            }

            ComposeWidgets.iconButton(backIcon, (ValueProvider) onBack, null, ThemeSupport.colors(composer).primaryColor, 0L, null, composer, 0, 52);
            // The title pill takes the remaining width by weight 1, is 34 high, clipped to the
            // small shape, filled with the field color and padded 10 horizontally.
            ChainableModifier titleModifier = EffectRunner.paddingSymmetric(ComposeWidgets.background(ClipModifiers.clip(SizeModifiers.height(new WeightModifier(1.0F, true), 34.0F), AppTheme.shapes(composer).smallShape), AppTheme.surfaces(composer).fieldColor, shape), 10.0F, 0.0F, 2);
            RowPolicy titlePolicy = RememberUtils.rememberKey(startArrangement, centerVertically, composer, 48);
            int titleKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap titleMap = composer.currentCompositionLocalMap();
            ChainableModifier titleMaterialized = EffectRunner.materialize(composer, titleModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeUtils3.setNode(setMeasurePolicy, composer, titlePolicy);
            ComposeUtils3.setNode(setLocalMap, composer, titleMap);
            NodeHelpers.applyCompositeKeyHash(titleKeyHash, composer, setKeyHash, composer);
            ComposeUtils3.setNode(setModifier, composer, titleMaterialized);
            // A 14-sized lock icon in the hint color sits before the title text inside the pill.
            ComposeWidgets.renderIcon(AppIcons.lock(), null, AppTheme.surfaces(composer).hintColor, 14.0F, composer, 3072, 2);
            String title = state.title;
            TextAppearance captionStyle = AppTheme.typography(composer).captionStyle;
            long titleColor = ThemeSupport.colors(composer).primaryColor;
            TextPresenter.Text(title, EffectRunner.paddingOptional(base, 6.0F, 0.0F, 0.0F, 0.0F, 14), titleColor, 0L, 0L, null, 0L, 2, false, 1, 0, captionStyle, composer, 48, 24960,
                    110584);
            composer.end(true);
            TextStyle2 refreshIcon = AppIcons.refresh();
            int viewModelFlag = flags & 0x70;
            // A viewModelFlag of 32 already says the instance changed, so the comparison call is
            // skipped in that case.
            boolean viewModelChanged = viewModelFlag == 32 || composer.changedInstance(viewModel);
            Object onRefresh = composer.rememberedValue();
            if (viewModelChanged || onRefresh == empty) {
                // The refresh handler captures only the view model, so it is rebuilt only when
                // that instance changes.
                onRefresh = new UpActionLambda(4, viewModel);
                composer.updateRememberedValue(onRefresh);
            }

            ComposeWidgets.iconButton(refreshIcon, (ValueProvider) onRefresh, null, ThemeSupport.colors(composer).primaryColor, 0L, null, composer, 0, 52);
            composer.end(true);
            // The content area takes the rest of the column height by weight 1 and spans its full
            // width on the background color.
            ChainableModifier contentModifier = ComposeWidgets.background(SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F), ThemeSupport.colors(composer).backgroundColor, shape);
            BoxMeasurePolicy contentPolicy = BoxLayout.measurePolicy(topStart, false);
            int contentKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap contentMap = composer.currentCompositionLocalMap();
            ChainableModifier contentMaterialized = EffectRunner.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeUtils3.setNode(setMeasurePolicy, composer, contentPolicy);
            ComposeUtils3.setNode(setLocalMap, composer, contentMap);
            NodeHelpers.applyCompositeKeyHash(contentKeyHash, composer, setKeyHash, composer);
            ComposeUtils3.setNode(setModifier, composer, contentMaterialized);
            ShareViewState content = state.content;
            // While content is null a loading skeleton is shown: one block 160 high and three
            // blocks 56 high, spaced 12 apart.
            if (content == null) {
                composer.startReplaceGroup(-2099053991);
                ChainableModifier loadingModifier = EffectRunner.requiredHeight(base, 20.0F);
                ColumnMeasurePolicy loadingPolicy = StyleHelpers.rememberStyle(new SpacedArrangement(12.0F, true, new SpacedAlignment(1)), columnAlignment, composer, 6);
                int loadingKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap loadingMap = composer.currentCompositionLocalMap();
                ChainableModifier loadingMaterialized = EffectRunner.materialize(composer, loadingModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                ComposeUtils3.setNode(setMeasurePolicy, composer, loadingPolicy);
                ComposeUtils3.setNode(setLocalMap, composer, loadingMap);
                NodeHelpers.applyCompositeKeyHash(loadingKeyHash, composer, setKeyHash, composer);
                ComposeUtils3.setNode(setModifier, composer, loadingMaterialized);
                ComposeWidgets.placeholderBlock(SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 160.0F), AppTheme.shapes(composer).largeShape, composer, 6, 0);
                composer.startReplaceGroup(1314250345);
                for (int row = 0; row < 3; row++) {
                    ComposeWidgets.placeholderBlock(SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 56.0F), null, composer, 6, 2);
                }
                composer.end(false);
                composer.end(true);
                composer.end(false);
            } else if (content.equals(ShareRevoked.INSTANCE)) {
                composer.startReplaceGroup(-2099043493);
                ShareItemCard((TextStyle2) AppIcons.brokenLink.getValue(), "该分享已失效",
                        "链接可能已被吊销、已过期，或者对应的时间线已删除。",
                        composer, 432);
                composer.end(false);
            } else if (!content.equals(ShareLocked.INSTANCE)) {
                // ShareNeedsCode shows the private-share prompt: a lock icon, the headline "this
                // is a private share", a request for the code the sharer gave, the code field and
                // the view button.
                if (content instanceof ShareNeedsCode) {
                    composer.startReplaceGroup(-645585881);
                    ChainableModifier promptModifier = EffectRunner.requiredHeight(SizeModifiers.fillMaxWidth(base, 1.0F), 32.0F);
                    HorizontalBias centered = Alignments.START;
                    ColumnMeasurePolicy promptPolicy = StyleHelpers.rememberStyle(new SpacedArrangement(14.0F, true, new SpacedAlignment(1)), centered, composer, 54);
                    int promptKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap promptMap = composer.currentCompositionLocalMap();
                    ChainableModifier promptMaterialized = EffectRunner.materialize(composer, promptModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    ComposeUtils3.setNode(setMeasurePolicy, composer, promptPolicy);
                    ComposeUtils3.setNode(setLocalMap, composer, promptMap);
                    NodeHelpers.applyCompositeKeyHash(promptKeyHash, composer, setKeyHash, composer);
                    ComposeUtils3.setNode(setModifier, composer, promptMaterialized);
                    ComposeUtils3.spacer(composer, SizeModifiers.height(base, 40.0F));
                    ComposeWidgets.renderIcon(AppIcons.lock(), null, ThemeSupport.colors(composer).accentColor, 40.0F, composer, 3072, 2);
                    TextAppearance headline = AppTheme.typography(composer).headline;
                    TextPresenter.Text("这是一条私人分享", null, ThemeSupport.colors(composer).secondaryColor, 0L, 0L, null, 0L, 0,
                            false, 0, 0, headline, composer, 6, 0, 131066);
                    TextAppearance body = AppTheme.typography(composer).body;
                    TextPresenter.Text("请输入分享人告诉你的访问码", null,
                            ThemeSupport.colors(composer).primaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, body, composer, 6, 0, 131066);
                    String code = (String) accessCode.getValue();
                    Object onCodeChange = composer.rememberedValue();
                    if (onCodeChange == empty) {
                        // The change handler only captures accessCode, so it is remembered once
                        // and every keystroke writes the new text into that state.
                        onCodeChange = new TextChangeLambda(accessCode, 12);
                        composer.updateRememberedValue(onCodeChange);
                    }

                    Callback1 onValueChange = (Callback1) onCodeChange;
                    ShareNeedsCode needsCode = (ShareNeedsCode) content;
                    // The error line appears only after a wrong attempt and is built from
                    // remaining with StringUtils.surround; before any wrong attempt the field
                    // shows no error.
                    String error = needsCode.wrongAttempt
                            ? StringUtils.surround(needsCode.remaining, "访问码错误，还可以试 ", " 次")
                            : null;
                    ComposeWidgets.textField("", code, onValueChange, null, "访问码", false, 0, 0, error, null, null, null, null, composer, 24966,
                            0, 7912);
                    boolean submitChanged = viewModelFlag == 32 || composer.changedInstance(viewModel);
                    Object onSubmit = composer.rememberedValue();
                    if (submitChanged || onSubmit == empty) {
                        // The submit handler captures the view model and the accessCode state, so
                        // it sends the text present at the moment of the click.
                        onSubmit = new SubmitCodeLambda(15, viewModel, accessCode);
                        composer.updateRememberedValue(onSubmit);
                    }

                    // The view button is enabled once the code has at least four characters, the
                    // same width ShareLinkSection passes to padStart for the codes it creates.
                    ComposeWidgets.primaryButton("查看", (ValueProvider) onSubmit, SizeModifiers.fillMaxWidth(base, 1.0F), ((String) accessCode.getValue()).length() >= 4, null, 0L,
                            0L, composer, 390, 112);
                    // In prototype mode a caption shows the fixed sample code 0610, matching the
                    // code ShareLinkSection uses in that mode; otherwise an empty group keeps the
                    // slot structure the same.
                    if (controller.appState.prototype != null) {
                        composer.startReplaceGroup(766190188);
                        TextAppearance hintStyle = AppTheme.typography(composer).captionStyle;
                        TextPresenter.Text("原型示例访问码：0610", null, ThemeSupport.colors(composer).primaryColor, 0L, 0L, null,
                                0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
                    } else {
                        composer.startReplaceGroup(766268029);
                    }
                    composer.end(false);
                    composer.end(true);
                    composer.end(false);
                } else {
                    // Content of any other type closes its own empty group and ends in
                    // noWhenBranchMatched, before the enclosing nodes are closed.
                    if (!(content instanceof ContentData)) {
                        composer.startReplaceGroup(-2099054401);
                        composer.end(false);
                        ErrorReporter.noWhenBranchMatched();
                        return;
                    }
                    composer.startReplaceGroup(-2099002866);
                    ContentData loaded = (ContentData) content;
                    String token = state.token;
                    // onMore sets the menu flag through DialogFlagLambda variant 0 and is
                    // remembered once, since it captures only showMenu.
                    Object onMore = composer.rememberedValue();
                    if (onMore == empty) {
                        onMore = new DialogFlagLambda(showMenu, 0);
                        composer.updateRememberedValue(onMore);
                    }

                    // The loaded branch delegates to SharedTimelineContent with the share token
                    // and the menu opener.
                    SharedTimelineContent(loaded, token, (ValueProvider) onMore, composer, 384);
                    composer.end(false);
                }
            } else {
                // Locked content says too many wrong codes were entered and asks the viewer to
                // retry in an hour or contact the sharer.
                composer.startReplaceGroup(-2099039913);
                ShareItemCard(AppIcons.lock(), "访问码错误次数过多",
                        "请 1 小时后再试，或联系分享人。", composer,
                        432);
                composer.end(false);
            }

            // These two ends close the content box and the column, in that order.
            composer.end(true);
            composer.end(true);
            // The menu panel follows showMenu; its dismiss handler is DialogFlagLambda variant 1,
            // and its content gets the controller, the view model and showMenu.
            boolean menuVisible = (Boolean) showMenu.getValue();
            Object onDismiss = composer.rememberedValue();
            if (onDismiss == empty) {
                onDismiss = new DialogFlagLambda(showMenu, 1);
                composer.updateRememberedValue(onDismiss);
            }

            FuzzyDatePickerKt.pickerPanel(menuVisible, (NoArgLambda) ((ValueProvider) onDismiss)::provideValue, 0.0F, TimelineUtils2.rememberSubcomposition(279726663, new TimelineLambda(controller, viewModel, showMenu, 23), composer), composer, 24966, 4);
            // Closes the root box opened at the start of the body.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new TimelineComposable(state, viewModel, changed, 12);
        }
    }

    /**
     * Resolves a ShareViewModel for shareCode, collects its state, runs an effect that connects
     * the view model to the controller, and renders SharedTimelineView with the state and the view
     * model.
     */
    public static final void SharedTimelineScreen(String shareCode, Composer composer, int changed) {
        composer.startRestartGroup(-2067240565);
        int flags = (composer.changed(shareCode) ? 4 : 2) | changed;

        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            boolean codeChanged = (flags & 0xe) == 4;
            Object factory = composer.rememberedValue();
            if (codeChanged || factory == ComposerConstants.EMPTY) {
                // The parameter factory is rebuilt when shareCode changes, so parameters always
                // carries the current code.
                factory = new ValueLambda(shareCode, 6);
                composer.updateRememberedValue(factory);
            }

            ValueProvider parameters = (ValueProvider) factory;
            Provider4 owner = ViewModelResolver.currentOwner(composer);
            if (owner == null) {
                ErrorReporter.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }

            ViewModelCreationExtras extras = ViewModelResolver.defaultExtras(owner);
            ScopeRegistry viewModelFactory = ViewModelResolver.currentScope(composer);
            ShareViewModel viewModel = (ShareViewModel) ViewModelResolver.createViewModel(ClassReferences.of(ShareViewModel.class), owner.get(), extras, viewModelFactory, parameters);
            BooleanState uiState = PagerMath.collectAsState(viewModel.state, composer);
            ViewModelResolver.bind(viewModel, composer, 8);
            // The controller for the effect is consumed through LocalScreenContext.INSTANCE.
            MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.INSTANCE);
            Object effect = composer.rememberedValue();
            if (composer.changedInstance(viewModel) || effect == ComposerConstants.EMPTY) {
                // ViewModelEffect is rebuilt when the view model instance changes and is run with
                // that view model as its key.
                effect = new ViewModelEffect(viewModel, controller, null, 6);
                composer.updateRememberedValue(effect);
            }
            ComposeUtils.runEffect((TwoArgFunction) effect, composer, viewModel);
            // 72 has no bits under SharedTimelineView's 0x13 mask, since 72 & 0x13 is 0, so that
            // function relies on its own comparisons of state and viewModel.
            SharedTimelineView((SharedTimelineState) uiState.getValue(), viewModel, composer, 72);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new RecomposeLambda(changed, 9, shareCode);
        }
    }

    /**
     * Shows a loaded shared timeline as a lazy column: the moments are grouped with their phases
     * in the stored order, and the list content receives the groups, the token, the timeline, the
     * controller, the order flag and the menu opener.
     */
    public static final void SharedTimelineContent(ContentData loaded, String token, ValueProvider onMore, Composer composer, int changed) {
        composer.startRestartGroup(1590480689);
        // loaded is compared by instance in bits 1 to 3 and token by value in bits 4 to 6;
        // onMore's slot comes from changed only.
        int flags = changed | (composer.changedInstance(loaded) ? 4 : 2) | (composer.changed(token) ? 32 : 16);
        boolean newestFirst = false;

        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.KEY);
            Timeline timeline = loaded.timeline;
            // newestFirst is true only for DESCENDING; any other order, including null, keeps the
            // groups oldest first.
            if (loaded.momentOrder == SortOrder.DESCENDING) {
                newestFirst = true;
            }

            boolean loadedChanged = composer.changed(loaded);
            Object groupsValue = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // The grouping is recomputed when loaded changes and is reused across recompositions
            // otherwise.
            if (loadedChanged || groupsValue == empty) {
                groupsValue = TimelineGrouping.group(loaded.moments, loaded.phases, newestFirst);
                composer.updateRememberedValue(groupsValue);
            }

            List groups = (List) groupsValue;
            Spacing fill = SizeModifiers.fillBoth;
            boolean tokenChanged = (flags & 0x70) == 32;
            // The list content lambda is rebuilt when the timeline, token, loaded, controller,
            // groups or newestFirst changes; onMore is not among these keys.
            boolean contentChanged = composer.changedInstance(timeline) | tokenChanged | composer.changedInstance(loaded) | composer.changed(controller) | composer.changedInstance(groups) | composer.changed(newestFirst);
            Object listContent = composer.rememberedValue();
            if (contentChanged || listContent == empty) {
                SharedTimelineListLambda content = new SharedTimelineListLambda(groups, token, timeline, loaded, controller, newestFirst, onMore);
                composer.updateRememberedValue(content);
                listContent = content;
            }

            // The lazy column fills both axes and draws its items through the remembered list
            // content lambda.
            LazyColumnLayout.b(6, 510, null, null, null, null, (SingleArgLambda) listContent, composer, null, fill, null, false);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The updater replays SharedTimelineContent with the same loaded, token, onMore and
            // changed bits.
            scope.updater = new ContentBlockLambda(loaded, token, onMore, changed, 20);
        }
    }
}
