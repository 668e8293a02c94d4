/*
 * Builds the account, membership, settings and related secondary pages as composable functions
 * written directly against the composer. Each page opens a restart group and reads the shared
 * MembershipSyncController from LocalScreenContext. It keeps local state and callbacks in
 * remembered slots, starts effects, emits layout nodes and usually hands its body to drawOption as
 * a remembered subcomposition. The show…Screen entry points resolve a view model, collect its
 * state and pass that state with function references to a stateless page function; for example
 * showMeScreen feeds showMembershipSection, which uses showSyncDeviceCard and maskPhone. A
 * composable that reaches the end of its restart group registers a block on the recompose scope
 * that calls it again with the same arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import wiki.zyue.timeline.shared.model.EntitlementConfig;
import wiki.zyue.timeline.shared.model.Entitlements;
import wiki.zyue.timeline.shared.model.Plan;
import wiki.zyue.timeline.shared.model.User;
import wiki.zyue.timeline.shared.model.UserDevice;
import wiki.zyue.timeline.shared.model.UserSettings;
import wiki.zyue.timeline.shared.model.theme.ThemeSpec;

/**
 * Composable entry points for the account, membership, settings and related secondary pages.
 */
public abstract class AccountScreens {

    /**
     * "About" page.
     */
    public static final void showAbout(Composer composer, int i) {
        // Each composable here opens a restart group with its own key. shouldExecute receives bit
        // 0 of i and whether any bit of i is set. When it returns false, the else branch calls
        // skipToGroupEnd and the content emitted earlier stays in place.
        composer.startRestartGroup(1660280364);
        if (composer.shouldExecute(i & 1, i != 0)) {
            // The controller also serves as the key for the remembered callbacks below. A
            // different controller instance rebuilds each of them, so none keeps a stale
            // reference.
            MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.INSTANCE);
            // Each rememberedValue call reads the next slot of the current group, so these
            // remember blocks must keep the same order and count on every composition. EMPTY marks
            // a slot that was never written, and only then is the initial state created.
            Object remembered = composer.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            // dialogState holds either a Pair or null. The sheet at the end of this page is
            // visible exactly while it holds a Pair.
            MutableState2 dialogState = (MutableState2) remembered;
            boolean controllerChanged = composer.changed(controller);
            Object remembered1 = composer.rememberedValue();
            // The opener is rebuilt only when the controller changes. Otherwise the instance from
            // the first composition is reused, which keeps the loader's identity stable for the
            // keyed remember that follows.
            if (controllerChanged || remembered1 == empty) {
                remembered1 = new LicenseTextOpener(controller, dialogState, 0);
                composer.updateRememberedValue(remembered1);
            }
            ValueProvider loader = (ValueProvider) remembered1;
            // The effect block is keyed on both the controller and the loader's identity. Since
            // the loader is itself remembered against the controller, in practice only a
            // controller change rebuilds this block.
            boolean loaderChanged = composer.changed(controller) | composer.changed(loader);
            Object remembered2 = composer.rememberedValue();
            if (loaderChanged || remembered2 == empty) {
                remembered2 = new RequestedAction(controller, loader, null, 0);
                composer.updateRememberedValue(remembered2);
            }
            TwoArgFunction loadEffect = (TwoArgFunction) remembered2;
            Unit unit = Unit.INSTANCE;
            // runEffect receives Unit as its key, a value that is the same on every composition.
            ComposeUtils.runEffect(loadEffect, composer, unit);
            String version = EmptyInts.appInfo(composer).versionName;
            // A blank versionName is replaced by a fixed placeholder string, so the page never
            // shows an empty version text.
            if (StringUtils.isBlank(version)) {
                version = "\u2014";
            }
            boolean controllerChanged2 = composer.changed(controller);
            Object remembered3 = composer.rememberedValue();
            if (controllerChanged2 || remembered3 == empty) {
                // A second effect, also keyed on Unit and rebuilt only when the controller
                // changes.
                remembered3 = new AboutEffect(controller, null, 0);
                composer.updateRememberedValue(remembered3);
            }
            ComposeUtils.runEffect((TwoArgFunction) remembered3, composer, unit);
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            // The next steps emit the full-size box node. On first insertion the node is created;
            // on later passes the existing node is reused. Each updateIfChanged then writes the
            // measure policy, composition locals, key hash and modifier only when the value
            // differs from the stored one.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeOwner localMap = composer.currentCompositionLocalMap();
            ChainableModifier nodeModifier = ComposeUtils.composeModifier(composer, fillMaxSize);
            CompositionHolder.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NoOpDelegate.CREATE_NODE);
            } else {
                composer.useNode();
            }
            ComposeUtils3.updateIfChanged(NodeKeys.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeUtils3.updateIfChanged(NodeKeys.SET_LOCAL_MAP, composer, localMap);
            Integer keyHash = hashCode;
            ComposeUtils3.updateIfChanged(NodeKeys.SET_KEY_HASH, composer, keyHash);
            ComposeUtils3.sideEffectInit(composer);
            ComposeUtils3.updateIfChanged(NodeKeys.SET_MODIFIER, composer, nodeModifier);
            boolean controllerChanged3 = composer.changed(controller);
            Object remembered4 = composer.rememberedValue();
            if (controllerChanged3 || remembered4 == empty) {
                // CommandRunner kind 17 is remembered against the controller and passed as
                // drawOption's callback argument.
                remembered4 = new CommandRunner(controller, 17);
                composer.updateRememberedValue(remembered4);
            }
            // The page body is a subcomposition remembered under its own key. AppContentLambda
            // captures the version text, controller, dialog state and loader, so the body can
            // reach the loader and the dialog state without them being re-created.
            ComposeUtils2.drawOption("\u5173\u4e8e", (ValueProvider) remembered4, null, false, null, null,
                    TimelineUtils2.rememberSubcomposition(-676735365, new AppContentLambda(version, controller, dialogState, loader), composer),
                    composer, 12582918, 124);
            // Visibility is derived rather than stored, so there is a single source of truth:
            // dialogState itself.
            boolean dialogVisible = (Pair) dialogState.getValue() != null;
            Object remembered5 = composer.rememberedValue();
            if (remembered5 == empty) {
                // The dismiss callback depends only on dialogState, which keeps its identity for
                // the life of the group. It is therefore remembered once with no key.
                remembered5 = new StateUpdater(dialogState, 22);
                composer.updateRememberedValue(remembered5);
            }
            Sheets.show(dialogVisible, (ValueProvider) remembered5, 0.0F,
                    TimelineUtils2.rememberSubcomposition(-713950911, new DialogContent(dialogState, 3), composer), composer, 24966, 4);
            // end(true) closes the box node opened above; the sheet was emitted inside it.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing can restart this group. Otherwise the block is stored so the
        // runtime can call this function again with the same i.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchFunction5(i, 3);
        }
    }

    /**
     * "Account and security" page; renders nothing while no user is signed in.
     */
    public static final void showAccountSecurity(Composer composer, int i) {
        // The signed-in check comes after all remembers and effects, so their slots are written on
        // every pass, including passes where no user is present.
        composer.startRestartGroup(-1888503878);
        RecomposeScope scope;
        if (composer.shouldExecute(i & 1, i != 0)) {
            MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.INSTANCE);
            // appState is compared by identity further down, so a new instance rebuilds the submit
            // callback.
            AppState appState = controller.appState;
            ObservedState userState = PagerMath.collectAsState(AppRoot.observeUser(appState), composer);
            Object remembered = composer.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                // codeState starts as an empty string, counterState at 0, errorState as null and
                // busyState as false. All of them live in this function, so recompositions of the
                // body do not reset them.
                remembered = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(remembered);
            }
            MutableState2 codeState = (MutableState2) remembered;
            Object remembered1 = composer.rememberedValue();
            if (remembered1 == empty) {
                remembered1 = new CounterState(0);
                composer.updateRememberedValue(remembered1);
            }
            CounterState counterState = (CounterState) remembered1;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(remembered2);
            }
            MutableState2 errorState = (MutableState2) remembered2;
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered3);
            }
            MutableState2 busyState = (MutableState2) remembered3;
            // The counter's current value is read during composition. It becomes the key of the
            // tick effect below, so each new value gives the effect a new key.
            Integer current = counterState.current();
            Object remembered4 = composer.rememberedValue();
            if (remembered4 == empty) {
                // The Kotlin countdown tick, run as the effect's block (a suspend call in continuation form).
                CoroutineStateMachine tick = new CoroutineStateMachine(counterState, null, 12);
                remembered4 = (TwoArgFunction) (scope1, continuation) -> ((kotlin.jvm.functions.Function2) tick).invoke(scope1, continuation);
                composer.updateRememberedValue(remembered4);
            }
            // Keyed on current rather than Unit, the tick block is launched again whenever the
            // counter reports a different value.
            ComposeUtils.runEffect((TwoArgFunction) remembered4, composer, current);
            // The controller is compared with changed and appState with changedInstance. Either
            // reporting a change rebuilds the submit callback, so it never keeps an old app state.
            boolean stateChanged = composer.changed(controller) | composer.changedInstance(appState);
            Object remembered5 = composer.rememberedValue();
            if (stateChanged || remembered5 == empty) {
                // SyncStateCallback kind 1 gets the controller, busy flag, app state, code state
                // and error state. The profile page builds the same class with kind 0 for its save
                // action.
                remembered5 = new SyncStateCallback(controller, busyState, appState, codeState, errorState, 1);
                composer.updateRememberedValue(remembered5);
            }
            ValueProvider onSubmit = (ValueProvider) remembered5;
            boolean submitChanged = composer.changed(controller) | composer.changed(onSubmit);
            Object remembered6 = composer.rememberedValue();
            if (submitChanged || remembered6 == empty) {
                // The coroutine captures onSubmit and codeState. It is remembered against both the
                // controller and onSubmit's identity, so a rebuilt onSubmit also rebuilds it.
                TimelineCoroutine timelineCoroutine = new TimelineCoroutine(controller, onSubmit, codeState, null, 5);
                composer.updateRememberedValue(timelineCoroutine);
                remembered6 = timelineCoroutine;
            }
            ComposeUtils.runEffect((TwoArgFunction) remembered6, composer, Unit.INSTANCE);
            User user = (User) userState.getValue();
            // With no signed-in user the group is closed here and a block is registered, so a
            // later emission from the user flow can recompose the page into its content.
            if (user == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new DispatchFunction5(i, 9);
                    return;
                }
                return;
            }
            boolean controllerChanged = composer.changed(controller);
            Object remembered7 = composer.rememberedValue();
            if (controllerChanged || remembered7 == empty) {
                // ActionClickHandler kind 7 is drawOption's callback for this page, rebuilt only
                // when the controller changes.
                remembered7 = new ActionClickHandler(controller, 7);
                composer.updateRememberedValue(remembered7);
            }
            // The body gets the user together with every piece of local state.
            // AccountCancelContent can therefore read and change the code, counter, busy and error
            // states that this function owns.
            ComposeUtils2.drawOption("\u8d26\u53f7\u4e0e\u5b89\u5168", (ValueProvider) remembered7, null, false, null, null,
                    TimelineUtils2.rememberSubcomposition(-1121343741,
                            new AccountCancelContent(user, controller, appState, onSubmit, busyState, codeState, errorState, counterState, 0),
                            composer),
                    composer, 12582918, 124);
        } else {
            composer.skipToGroupEnd();
        }
        // This path registers kind 10, while the early no-user exit registers kind 9. Both capture
        // only i.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.block = new DispatchFunction5(i, 10);
    }

    /**
     * "Archived" page.
     */
    public static final void showArchivedSection(Composer composer, int i) {
        composer.startRestartGroup(473068509);
        if (composer.shouldExecute(i & 1, i != 0)) {
            MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.INSTANCE);
            // The archived timelines come from the app state's timelines (the container's where one runs).
            TimelineRepository timelines = controller.appState.timelines;
            // The source is chosen by runtime type on each composition. When timelines is a
            // TimelineRepository3, its own archived flow is used. Otherwise appState.accounts is
            // cast to TimelineRepository2; the cast throws ClassCastException if accounts is any
            // other type.
            MutableState2 archivedState = PagerMath.collectAsState(timelines instanceof TimelineRepository3
                    ? ((TimelineRepository3) timelines).observeArchived() : ((TimelineRepository2) controller.appState.accounts).observeArchived(), composer);
            boolean controllerChanged = composer.changed(controller);
            Object remembered = composer.rememberedValue();
            if (controllerChanged || remembered == ComposerConstants.EMPTY) {
                // Kind 8 of the same handler class that the other pages use with their own kinds.
                remembered = new ActionClickHandler(controller, 8);
                composer.updateRememberedValue(remembered);
            }
            // SettingsSectionContent kind 1 renders the archived list from archivedState and can
            // use the controller.
            ComposeUtils2.drawOption("\u5df2\u5f52\u6863", (ValueProvider) remembered, null, false, null, null,
                    TimelineUtils2.rememberSubcomposition(922563764, new SettingsSectionContent(archivedState, controller, 1), composer),
                    composer, 12582918, 124);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchFunction5(i, 12);
        }
    }

    /**
     * Page shown while the account is suspended: export of local data, logout and the pending-changes dialog.
     */
    public static final void showDisabledAccount(Composer composer, int i) {
        composer.startRestartGroup(-2041711719);
        if (composer.shouldExecute(i & 1, i != 0)) {
            // Both the user flow and the disabled-status flow are collected before any branching,
            // so their subscriptions stay stable whichever case is rendered.
            MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.INSTANCE);
            AppState appState = controller.appState;
            ObservedState userState = PagerMath.collectAsState(AppRoot.observeUser(appState), composer);
            ObservedState statusState = PagerMath.collectAsState(AppRoot.observeDisabled(appState), composer);
            Object remembered = composer.rememberedValue();
            // noDate is the null fallback for the end date when neither the status nor the user
            // supplies one.
            Long noDate = null;
            EmptyValue empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            // unsyncedState holds an Unsynced value or null. The dialog at the end of the page
            // appears whenever it holds a value.
            MutableState2 unsyncedState = (MutableState2) remembered;
            boolean stateChanged = composer.changed(controller) | composer.changedInstance(appState);
            Object remembered1 = composer.rememberedValue();
            if (stateChanged || remembered1 == empty) {
                // ErrorDispatch keeps a reference to unsyncedState, and this instance is also the
                // onLogout passed to the logout label. It is rebuilt when the controller or the
                // app state instance changes.
                remembered1 = new ErrorDispatch(controller, appState, unsyncedState);
                composer.updateRememberedValue(remembered1);
            }
            ValueProvider onLogout = (ValueProvider) remembered1;
            boolean logoutChanged = composer.changed(controller) | composer.changed(onLogout);
            Object remembered2 = composer.rememberedValue();
            if (logoutChanged || remembered2 == empty) {
                // RequestedAction kind 1 receives onLogout and is keyed on both the controller and
                // onLogout's identity.
                remembered2 = new RequestedAction(controller, onLogout, null, 1);
                composer.updateRememberedValue(remembered2);
            }
            ComposeUtils.runEffect((TwoArgFunction) remembered2, composer, Unit.INSTANCE);
            AccountStatus accountStatus = (AccountStatus) statusState.getValue();
            // A null status falls back to TERMS_VIOLATION, so the switch below always has a reason
            // to look up.
            DisableReason disableReason = accountStatus != null ? accountStatus.status : DisableReason.TERMS_VIOLATION;
            // The reason's ordinal is translated through TERMS_CASE_MAP. Every reason that maps to
            // 1 renders this page; any other mapping goes to ErrorReporter.unreachable.
            switch (EnumOrdinalMap.TERMS_CASE_MAP[disableReason.ordinal()]) {
                case 1:
                    {
                        AccountStatus accountStatus2 = (AccountStatus) statusState.getValue();
                        Long disabledAt;
                        // The end date comes from the status's expiresAt first, then from the
                        // user's bannedUntil, and stays null when neither exists. The card
                        // receives it as is.
                        if (accountStatus2 == null || (disabledAt = accountStatus2.expiresAt) == null) {
                            User user = (User) userState.getValue();
                            disabledAt = user != null ? user.bannedUntil : noDate;
                        }
                        FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                        long surface = AppTheme.colors(composer).surface;
                        RectShape shape = ComposeUtils2.DEFAULT_SHAPE;
                        // The chain applies full size, then the surface background, then vertical
                        // scroll, then 28 dp of padding. Because the padding comes after the
                        // scroll, it lies inside the scrolling content.
                        ChainableModifier pageModifier = ComposeUtils.padding(ScrollModifiers.verticalScroll(
                                ComposeUtils2.background(fillMaxSize, surface, shape), ScrollModifiers.rememberScrollState(composer), 14), 28.0F);
                        HorizontalBias centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                        // The column centers each child horizontally and stacks them from the top.
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, centerHorizontally, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        ComposeOwner localMap = composer.currentCompositionLocalMap();
                        ChainableModifier nodeModifier = ComposeUtils.composeModifier(composer, pageModifier);
                        CompositionHolder.INSTANCE.getClass();
                        composer.startReusableNode();
                        boolean inserting = composer.inserting;
                        NodeFactory createNode = NoOpDelegate.CREATE_NODE;
                        if (inserting) {
                            composer.createNode(createNode);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeKeys.SET_MEASURE_POLICY;
                        ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = NodeKeys.SET_LOCAL_MAP;
                        ComposeUtils3.updateIfChanged(setLocalMap, composer, localMap);
                        Integer keyHash = hashCode;
                        NodeSetter setKeyHash = NodeKeys.SET_KEY_HASH;
                        ComposeUtils3.updateIfChanged(setKeyHash, composer, keyHash);
                        ComposeUtils3.sideEffectInit(composer);
                        NodeSetter setModifier = NodeKeys.SET_MODIFIER;
                        ComposeUtils3.updateIfChanged(setModifier, composer, nodeModifier);
                        Spacing spacing = Spacing.INSTANCE;
                        ComposeUtils3.themeRoot(composer, SizeModifiers.height(spacing, 40.0F));
                        // Size 80 dp first, then clip to CIRCLE, then the errorContainer
                        // background. With this order the color fills only the clipped circle.
                        ChainableModifier circleModifier = ComposeUtils2.background(
                                ColorModifiers.clip(SizeModifiers.size(spacing, 80.0F), ColorTokens.CIRCLE),
                                AppTheme.colors(composer).errorContainer, shape);
                        // A centered box inside the circle positions the 40 dp icon in its middle.
                        BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
                        int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                        ComposeOwner localMap1 = composer.currentCompositionLocalMap();
                        ChainableModifier circleNodeModifier = ComposeUtils.composeModifier(composer, circleModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(createNode);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
                        ComposeUtils3.updateIfChanged(setLocalMap, composer, localMap1);
                        ComposeHelpers.setKeyHash(hashCode1, composer, setKeyHash, composer);
                        ComposeUtils3.updateIfChanged(setModifier, composer, circleNodeModifier);
                        ComposeUtils2.renderIcon((TextStyle2) Icons.block.getValue(), null, AppTheme.colors(composer).onErrorContainer, 40.0F,
                                composer, 3072, 2);
                        // Closes the circle box. The title and the rest follow as children of the
                        // page column.
                        composer.end(true);
                        TextStyleBase titleStyle = AppTheme.typography(composer).titleLarge;
                        long titleColor = AppTheme.colors(composer).onSurface;
                        TextPresenter.renderText("\u8d26\u53f7\u5df2\u505c\u7528", ComposeUtils.paddingDp(spacing, 0.0F, 20.0F, 0.0F, 0.0F, 13),
                                titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 54, 0, 131064);
                        // The card body is DispatchLambda2 kind 10, built from the end date
                        // computed above (possibly null) and the app state.
                        ComposeUtils2.renderContentCard(SizeModifiers.fillMaxWidth(ComposeUtils.paddingDp(spacing, 0.0F, 20.0F, 0.0F, 0.0F, 13), 1.0F),
                                null, null, 0L, null,
                                TimelineUtils2.rememberSubcomposition(-1011003559, new DispatchLambda2(10, disabledAt, appState), composer),
                                composer, 196614, 30);
                        TextStyleBase bodyStyle = AppTheme.typography(composer).bodyMedium;
                        long secondaryColor = AppTheme.colors(composer).onSurfaceVariant;
                        TextPresenter.renderText("\u505c\u7528\u671f\u95f4\u4e0d\u80fd\u540c\u6b65\u548c\u65b0\u5efa\uff0c\u672c\u673a\u5df2\u6709\u7684\u6570\u636e\u4ecd\u53ef\u67e5\u770b\u548c\u5bfc\u51fa\u3002",
                                ComposeUtils.paddingOpt(spacing, 0.0F, 16.0F, 1), secondaryColor, 0L, 0L, new TextAlignValue(3), 0L, 0, false, 0,
                                0, bodyStyle, composer, 54, 0, 130040);
                        // ActionClickHandler kind 6 serves as the export button's click callback
                        // and is rebuilt when the controller changes.
                        boolean controllerChanged = composer.changed(controller);
                        Object remembered3 = composer.rememberedValue();
                        if (controllerChanged || remembered3 == empty) {
                            remembered3 = new ActionClickHandler(controller, 6);
                            composer.updateRememberedValue(remembered3);
                        }
                        ComposeUtils2.actionButton("\u5bfc\u51fa\u672c\u673a\u6570\u636e", (ValueProvider) remembered3,
                                SizeModifiers.fillMaxWidth(spacing, 1.0F), false, Icons.download(), 0L, 0L, composer, 390, 104);
                        // The logout label calls onLogout directly; this page shows no
                        // confirmation step before it.
                        ComposeUtils2.renderLabelWithIcon(390, 56, 0L, onLogout, composer, null,
                                SizeModifiers.fillMaxWidth(ComposeUtils.paddingDp(spacing, 0.0F, 12.0F, 0.0F, 0.0F, 13), 1.0F),
                                "\u9000\u51fa\u767b\u5f55", false);
                        ExportLock exportLock = appState.exportLock;
                        // Both branches open a replaceable group with neighbouring keys. The
                        // shared end(false) after the branch closes whichever group was opened, so
                        // the slot structure matches either way.
                        if (exportLock == null) {
                            composer.startReplaceableGroup(1576261732);
                        } else {
                            composer.startReplaceableGroup(1576261733);
                            // The callback depends on the lock's identity and the controller, and
                            // a change in either rebuilds it.
                            boolean lockChanged = composer.changedInstance(exportLock) | composer.changed(controller);
                            Object remembered4 = composer.rememberedValue();
                            if (lockChanged || remembered4 == empty) {
                                remembered4 = new RenameCallback(exportLock, controller, 0);
                                composer.updateRememberedValue(remembered4);
                            }
                            ComposeUtils2.renderStyledText("\u539f\u578b\uff1a\u89e3\u9664\u505c\u7528", (ValueProvider) remembered4,
                                    ComposeUtils.paddingDp(spacing, 0.0F, 12.0F, 0.0F, 0.0F, 13), AppTheme.colors(composer).onSurfaceVariant,
                                    false, composer, 390, 16);
                        }
                        composer.end(false);
                        // Closes the page column. The dialog below is emitted after the column,
                        // not inside the scrolling content.
                        composer.end(true);
                        Unsynced unsynced = (Unsynced) unsyncedState.getValue();
                        // With nothing pending, an empty group keeps the slot layout consistent,
                        // and the break leaves the switch before the dialog code.
                        if (unsynced == null) {
                            composer.startReplaceableGroup(695876139);
                            composer.end(false);
                            break;
                        }
                        composer.startReplaceableGroup(695876140);
                        long dialogColor = AppTheme.surfaces(composer).dialog;
                        Object remembered5 = composer.rememberedValue();
                        if (remembered5 == empty) {
                            // StateUpdater kind 28 is the dismiss callback; it needs only
                            // unsyncedState, so it is remembered once.
                            remembered5 = new StateUpdater(unsyncedState, 28);
                            composer.updateRememberedValue(remembered5);
                        }
                        // The dialog slots are filled by TaskLauncher kind 2, ContentBlockLambda
                        // kind 10 (controller, app state, unsynced state), and two
                        // SyncErrorDialogLambda kinds built from the current Unsynced value.
                        Dialogs.alertDialog((ValueProvider) remembered5,
                                TimelineUtils2.rememberSubcomposition(-1306176179, new TaskLauncher(controller, unsyncedState, 2), composer), null,
                                TimelineUtils2.rememberSubcomposition(793562251, new ContentBlockLambda(controller, appState, unsyncedState, 10), composer),
                                TimelineUtils2.rememberSubcomposition(-1401666615, new SyncErrorDialogLambda(unsynced, 2), composer),
                                TimelineUtils2.rememberSubcomposition(-351797400, new SyncErrorDialogLambda(unsynced, 3), composer), null,
                                dialogColor, 0L, 0L, 0L, null, composer, 1772598);
                        composer.end(false);
                        break;
                    }
                default:
                    // Reached for any reason whose mapped case is not 1.
                    ErrorReporter.unreachable();
                    return;
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchFunction5(i, 15);
        }
    }

    /**
     * Card describing the current sync scope and the signed-in devices.
     */
    public static final void showSyncDeviceCard(PlanSession planSession, String syncScope, int deviceCount, String currentDevice,
            ArrayList deviceNames, ValueProvider onUpgrade, Composer composer, int i) {
        composer.startRestartGroup(-1427081482);
        // Each parameter contributes one of a pair of flag bits, the higher bit when the composer
        // reports a change. For example, an unchanged planSession adds 2 and a changed one adds 4;
        // deviceCount is compared as an int and adds 128 or 256.
        int dirty = i | (composer.changed(planSession) ? 4 : 2) | (composer.changed(syncScope) ? 32 : 16)
                | (composer.changedInt(deviceCount) ? 256 : 128) | (composer.changed(currentDevice) ? 2048 : 1024)
                | (composer.changed(deviceNames) ? 16384 : 8192) | (composer.changedInstance(onUpgrade) ? 131072 : 65536);
        // The mask 0x12493 keeps bit 0 and the six "unchanged" bits 2, 16, 128, 1024, 8192 and
        // 65536, which together make 0x12492 = 74898. The comparison is false only when all six
        // parameters are unchanged and bit 0 is clear; any single change makes it true.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            MemberAccent accent = MemberAccent.of(composer);
            // Spacing.INSTANCE is the base modifier that the chains in this class start from.
            // borderModifier stays that base for non-members, so only members get a border.
            ChainableModifier borderModifier = Spacing.INSTANCE;
            ChainableModifier clipped = ColorModifiers.clip(SizeModifiers.fillMaxWidth(borderModifier, 1.0F), AppTheme.shapes(composer).medium);
            long background;
            // Members take the accent's background and non-members the theme's card surface. Each
            // branch opens its own replaceable group because the non-member branch reads the theme
            // inside it.
            if (planSession.isMember()) {
                composer.startReplaceableGroup(-1330728514);
                composer.end(false);
                background = accent.background;
            } else {
                composer.startReplaceableGroup(-1330727750);
                background = AppTheme.surfaces(composer).card;
                composer.end(false);
            }
            ChainableModifier withBackground = ComposeUtils2.background(clipped, background, ComposeUtils2.DEFAULT_SHAPE);
            // The member border is 1 dp in the accent's border color, drawn on the same medium
            // shape used for clipping.
            if (planSession.isMember()) {
                composer.startReplaceableGroup(-1330726051);
                borderModifier = BorderModifiers.border(borderModifier, 1.0F, accent.border, AppTheme.shapes(composer).medium);
            } else {
                composer.startReplaceableGroup(-1330724642);
            }
            composer.end(false);
            // Background and border are joined with then, and the padding comes last so it sits
            // inside both.
            ChainableModifier rowModifier = ComposeUtils.paddingXY(withBackground.then(borderModifier), 14.0F, 10.0F);
            VerticalBias centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeOwner localMap = composer.currentCompositionLocalMap();
            ChainableModifier nodeModifier = ComposeUtils.composeModifier(composer, rowModifier);
            CompositionHolder.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory createNode = NoOpDelegate.CREATE_NODE;
            if (inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeKeys.SET_MEASURE_POLICY;
            ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = NodeKeys.SET_LOCAL_MAP;
            ComposeUtils3.updateIfChanged(setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeKeys.SET_KEY_HASH;
            ComposeUtils3.updateIfChanged(setKeyHash, composer, keyHash);
            ComposeUtils3.sideEffectInit(composer);
            NodeSetter setModifier = NodeKeys.SET_MODIFIER;
            ComposeUtils3.updateIfChanged(setModifier, composer, nodeModifier);
            TextStyle2 icon;
            // The icon and its tint follow the same member check: the sync-on icon in the accent
            // color for members, the sync-off icon in onSurfaceVariant otherwise.
            if (planSession.isMember()) {
                icon = (TextStyle2) Icons.syncOn.getValue();
            } else {
                icon = (TextStyle2) Icons.syncOff.getValue();
            }
            long iconTint;
            if (planSession.isMember()) {
                composer.startReplaceableGroup(-876194247);
                composer.end(false);
                iconTint = accent.content;
            } else {
                composer.startReplaceableGroup(-876193502);
                iconTint = AppTheme.colors(composer).onSurfaceVariant;
                composer.end(false);
            }
            ComposeUtils2.renderIcon(icon, null, iconTint, 20.0F, composer, 3072, 2);
            // The text column takes weight 1 so it fills the width between the icon and the
            // optional trailing action, with a 10 dp inset.
            ChainableModifier textModifier = ComposeUtils.paddingDp(new WeightModifier(1.0F, true), 10.0F, 0.0F, 0.0F, 0.0F, 14);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.START, composer, 0);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            ComposeOwner localMap1 = composer.currentCompositionLocalMap();
            ChainableModifier textNodeModifier = ComposeUtils.composeModifier(composer, textModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
            ComposeUtils3.updateIfChanged(setLocalMap, composer, localMap1);
            ComposeHelpers.setKeyHash(hashCode1, composer, setKeyHash, composer);
            ComposeUtils3.updateIfChanged(setModifier, composer, textNodeModifier);
            if (planSession.isMember()) {
                composer.startReplaceableGroup(-420287958);
                String planName = planSession.displayName();
                // Joins the plan name, sync scope, device count and a fixed suffix with the
                // separator string. For example, plan P, scope S and count 2 give P, separator, S,
                // separator, 2 and then the suffix.
                String summary = new StringBuilder(planName).append(" \u00b7 ").append(syncScope).append(" \u00b7 ").append(deviceCount)
                        .append(" \u53f0\u8bbe\u5907").toString();
                TextStyleBase labelStyle = AppTheme.typography(composer).labelLarge;
                TextPresenter.renderText(summary, null, accent.content, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                // The list is pre-sized from deviceNames; collectionSizeOrDefault falls back to 10
                // only when the argument is not a collection.
                ArrayList labels = new ArrayList<>(CollectionSizeUtilsKt.collectionSizeOrDefault(deviceNames, 10));
                int size = deviceNames.size();
                int position = 0;
                int index = 0;
                // Walks deviceNames by position and counts index separately. index can only be
                // negative after passing Integer.MAX_VALUE and wrapping, and that case throws
                // through throwIndexOverflow.
                while (position < size) {
                    Object item = deviceNames.get(position);
                    position++;
                    int nextIndex = index + 1;
                    if (index < 0) {
                        Objects2.throwIndexOverflow();
                        throw null;
                    }
                    String label = (String) item;
                    // the first entry is this device
                    if (index == 0) {
                        label = label + "\uff08\u672c\u673a\uff09";
                    }
                    labels.add(label);
                    index = nextIndex;
                }
                // The fixed prefix is followed by the labels joined with the list separator. For
                // example, names A and B produce A with the this-device marker, then the
                // separator, then B.
                String devicesText = "\u591a\u7aef\u540c\u6b65\u5df2\u5f00\u542f \u00b7 "
                        .concat(CollectionJoiner.joinToString(labels, "\u3001", null, null, null, 62));
                TextStyleBase smallStyle = ((TextTheme) composer.consume(ThemeLocals.current)).typography.bodySmall;
                TextPresenter.renderText(devicesText, null, ((LocalTextSettings) composer.consume(ColorLocals.current)).colors.onSurfaceVariant, 0L,
                        0L, null, 0L, 2, false, 1, 0, smallStyle, composer, 0, 24960, 110586);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-419940696);
                // Non-members see only the current device name and a fixed line about the
                // single-device limit.
                String currentText = "\u5f53\u524d\u8bbe\u5907\uff1a".concat(currentDevice);
                TextStyleBase labelStyle = AppTheme.typography(composer).labelLarge;
                TextPresenter.renderText(currentText, null, AppTheme.colors(composer).onBackground, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                        composer, 0, 0, 131066);
                TextStyleBase smallStyle = AppTheme.typography(composer).bodySmall;
                TextPresenter.renderText("\u514d\u8d39\u8d26\u53f7\u4ec5\u9650\u4e00\u53f0\u8bbe\u5907 \u00b7 \u5f00\u901a\u4f1a\u5458\u53ef\u591a\u7aef\u540c\u6b65",
                        null, AppTheme.colors(composer).onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 6, 0, 131066);
                composer.end(false);
            }
            composer.end(true);
            // Only non-members get the trailing text button that calls onUpgrade. Members get an
            // empty group, so the slot layout has a group either way.
            if (!planSession.isMember()) {
                composer.startReplaceableGroup(-876169823);
                // dirty >> 12 moves onUpgrade's flag bits (bit 16 for unchanged, 17 for changed)
                // down to bits 4–5, and & 0x70 keeps only that range. The button's second argument
                // therefore carries the caller's change state.
                ComposeUtils2.renderStyledText("\u5f00\u901a", onUpgrade, null, accent.content, false, composer, dirty >> 12 & 0x70 | 6, 20);
            } else {
                composer.startReplaceableGroup(-1391415568);
            }
            composer.end(false);
            // Closes the row node. The column was already closed before the trailing action.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block captures all six arguments and the original i, so a restart redraws the
            // card with the same inputs.
            scope.block = new DeferredComposableCall(planSession, syncScope, deviceCount, currentDevice, deviceNames, onUpgrade, i);
        }
    }

    /**
     * Indented one-pixel divider.
     */
    public static final void showDivider(Composer composer, int i) {
        composer.startRestartGroup(-843843604);
        if (composer.shouldExecute(i & 1, i != 0)) {
            // The chain applies 54 dp of padding on the first edge, then full width, then 1 dp of
            // height, and finally the outlineVariant background. The result is a thin full-width
            // line offset from the leading edge.
            BoxLayout.box(ComposeUtils2.background(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(ComposeUtils.paddingDp(Spacing.INSTANCE, 54.0F, 0.0F, 0.0F, 0.0F, 14), 1.0F), 1.0F),
                    ((LocalTextSettings) composer.consume(ColorLocals.current)).colors.outlineVariant, ComposeUtils2.DEFAULT_SHAPE), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchFunction5(i, 4);
        }
    }

    /**
     * "Export data" page.
     */
    public static final void showExportData(ExportPanelState exportPanelState, ExportViewModel exportViewModel, Composer composer, int i) {
        // getClass throws NullPointerException on a null panel state, so the caller must supply
        // one.
        exportPanelState.getClass();
        composer.startRestartGroup(-1112037043);
        // (dirty & 0x13) keeps bit 0 and the "unchanged" flags 2 and 16. It equals 18 only when
        // both parameters are unchanged and bit 0 is clear; in any other case the body runs.
        int dirty = (composer.changedInstance(exportPanelState) ? 4 : 2) | i | (composer.changedInstance(exportViewModel) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.INSTANCE);
            // exportState is taken out of the panel state here and passed to the body next to the
            // panel state itself.
            ExportState exportState = exportPanelState.exportState;
            Object remembered = composer.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                // toggleState starts as TRUE. It is remembered here, so it survives recompositions
                // of the body until this group leaves the composition.
                remembered = StateFactory.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(remembered);
            }
            MutableState2 toggleState = (MutableState2) remembered;
            boolean controllerChanged = composer.changed(controller);
            Object remembered1 = composer.rememberedValue();
            if (controllerChanged || remembered1 == empty) {
                remembered1 = new ActionClickHandler(controller, 9);
                composer.updateRememberedValue(remembered1);
            }
            // ExportLambda kind 0 receives the export state, view model, panel state, toggle state
            // and controller. Everything the body changes therefore lives outside it.
            ComposeUtils2.drawOption("\u5bfc\u51fa\u6570\u636e", (ValueProvider) remembered1, null, false, null, null,
                    TimelineUtils2.rememberSubcomposition(-1023716956,
                            new ExportLambda(exportState, exportViewModel, exportPanelState, toggleState, controller, 0), composer),
                    composer, 12582918, 124);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ScopeAction kind 21 captures both arguments and i for the restart.
            scope.block = new ScopeAction(exportPanelState, exportViewModel, i, 21);
        }
    }

    /**
     * Export page bound to its view model.
     */
    public static final void showExportScreen(Composer composer, int i) {
        composer.startRestartGroup(-1917479761);
        if (composer.shouldExecute(i & 1, i != 0)) {
            MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.INSTANCE);
            // The view-model owner comes from the composition.
            Provider4 owner = ViewModelResolver.currentOwner(composer);
            if (owner == null) {
                // Without an owner there is nothing to resolve the view model from, so an error is
                // reported and the function exits.
                ErrorReporter.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelCreationExtras extras = ViewModelResolver.defaultExtras(owner);
            ScopeRegistry factory = ViewModelResolver.currentScope(composer);
            // The view model is resolved by class reference from the owner's store, with the
            // default extras and the current scope. It gets no parameter supplier, unlike the me
            // and settings pages.
            ExportViewModel exportViewModel = (ExportViewModel) ViewModelResolver.createViewModel(ClassReferences.of(ExportViewModel.class),
                    owner.get(), extras, factory, null);
            // The view model's state flow is collected into composition state, so every new
            // emission recomposes this function.
            ObservedState state = PagerMath.collectAsState(exportViewModel.state, composer);
            ViewModelResolver.bind(exportViewModel, composer, 8);
            // The effect block is rebuilt when either the view model instance or the controller
            // changes.
            boolean changed = composer.changedInstance(exportViewModel) | composer.changed(controller);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerConstants.EMPTY) {
                remembered = new ViewModelEffect(exportViewModel, controller, null, 5);
                composer.updateRememberedValue(remembered);
            }
            // The effect is keyed on the view model itself, so resolving a different instance
            // starts the effect again for it.
            ComposeUtils.runEffect((TwoArgFunction) remembered, composer, exportViewModel);
            // The page is called with the latest collected panel state and the same view model
            // whose functions the body calls.
            showExportData((ExportPanelState) state.getValue(), exportViewModel, composer, 72);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchFunction5(i, 8);
        }
    }

    /**
     * Selectable tile: icon above a label, highlighted when selected.
     */
    public static final void showStatusRow(String label, TextStyle2 icon, boolean selected, ChainableModifier modifier, ValueProvider onClick,
            Composer composer, int i) {
        composer.startRestartGroup(560599284);
        // The label is never compared here; its change flag comes only from the caller's i. icon,
        // selected, modifier and onClick each add either their unchanged or their changed bit.
        int dirty = i | (composer.changed(icon) ? 32 : 16) | (composer.changedBoolean(selected) ? 256 : 128)
                | (composer.changed(modifier) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and bits 1, 4, 7, 10 and 13, and 9362 is 0x2492. Skipping needs bit
        // 1, the label's "unchanged" flag, already set by the caller in i.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ChainableModifier clipped = ColorModifiers.clip(modifier, AppTheme.shapes(composer).medium);
            long background;
            // Selected tiles use primaryContainer and the others use the dialog surface. Each
            // branch opens its own group because both read the theme.
            if (selected) {
                composer.startReplaceableGroup(1865007780);
                background = AppTheme.colors(composer).primaryContainer;
            } else {
                composer.startReplaceableGroup(1865008792);
                background = AppTheme.surfaces(composer).dialog;
            }
            composer.end(false);
            ChainableModifier withBackground = ComposeUtils2.background(clipped, background, ComposeUtils2.DEFAULT_SHAPE);
            // The border width doubles from 1 to 2 dp when selected, and the color switches from
            // outlineVariant to primary.
            float borderWidth = selected ? 2.0F : 1.0F;
            long borderColor;
            if (selected) {
                composer.startReplaceableGroup(1865011355);
                borderColor = AppTheme.colors(composer).primary;
            } else {
                composer.startReplaceableGroup(1865012098);
                borderColor = AppTheme.colors(composer).outlineVariant;
            }
            composer.end(false);
            // The chain runs clip, background, border, click handler, then 12 dp of padding. The
            // padding comes after the click handler, so the whole bordered tile responds to taps.
            ChainableModifier contentModifier = ComposeUtils.paddingOpt(FlowHelpers.applyCallback(
                    BorderModifiers.border(withBackground, borderWidth, borderColor, AppTheme.shapes(composer).medium), true, onClick), 0.0F, 12.0F, 1);
            HorizontalBias centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeOwner localMap = composer.currentCompositionLocalMap();
            ChainableModifier nodeModifier = ComposeUtils.composeModifier(composer, contentModifier);
            CompositionHolder.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NoOpDelegate.CREATE_NODE);
            } else {
                composer.useNode();
            }
            ComposeUtils3.updateIfChanged(NodeKeys.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeUtils3.updateIfChanged(NodeKeys.SET_LOCAL_MAP, composer, localMap);
            Integer keyHash = hashCode;
            ComposeUtils3.updateIfChanged(NodeKeys.SET_KEY_HASH, composer, keyHash);
            ComposeUtils3.sideEffectInit(composer);
            ComposeUtils3.updateIfChanged(NodeKeys.SET_MODIFIER, composer, nodeModifier);
            long iconTint;
            if (selected) {
                composer.startReplaceableGroup(1850015932);
                iconTint = AppTheme.colors(composer).onPrimaryContainer;
            } else {
                composer.startReplaceableGroup(1850017018);
                iconTint = AppTheme.colors(composer).onSurfaceVariant;
            }
            composer.end(false);
            // dirty >> 3 moves icon's flag bits (4 and 5) down to bits 1–2, and & 0xe keeps bits
            // 1–3. The icon call thus receives the icon's change state; the rest of the value is a
            // fixed flag.
            ComposeUtils2.renderIcon(icon, null, iconTint, 26.0F, composer, dirty >> 3 & 0xe | 0xc00, 2);
            TextStyleBase bodyStyle = AppTheme.typography(composer).bodyMedium;
            long textColor;
            // The text color follows the same selection: onPrimaryContainer when selected,
            // onBackground otherwise.
            if (selected) {
                composer.startReplaceableGroup(1850020444);
                textColor = AppTheme.colors(composer).onPrimaryContainer;
            } else {
                composer.startReplaceableGroup(1850021523);
                textColor = AppTheme.colors(composer).onBackground;
            }
            composer.end(false);
            // The label sits under the icon with 4 dp of padding.
            TextPresenter.renderText(label, ComposeUtils.paddingDp(Spacing.INSTANCE, 0.0F, 4.0F, 0.0F, 0.0F, 13), textColor, 0L, 0L, null, 0L, 0,
                    false, 0, 0, bodyStyle, composer, 54, 0, 131064);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // StatusRowCall captures all five arguments and i, so a restart reproduces the same
            // tile.
            scope.block = new StatusRowCall(label, icon, selected, modifier, onClick, i);
        }
    }

    /**
     * "Me" page: profile header, membership card, sync status, settings groups, logout and their dialogs.
     */
    public static final void showMembershipSection(MeUiState meUiState, ValueProvider onSyncNow, TwoArgFunction onLogout, Composer composer,
            int i) {
        // The node setters and alignment constants are read once and reused by every node this
        // long page emits.
        NodeSetter setModifier = NodeKeys.SET_MODIFIER;
        NodeSetter setKeyHash = NodeKeys.SET_KEY_HASH;
        NodeSetter setLocalMap = NodeKeys.SET_LOCAL_MAP;
        NodeSetter setMeasurePolicy = NodeKeys.SET_MEASURE_POLICY;
        HorizontalArrangement rowStart = Arrangements.start;
        VerticalBias centerVertically = Alignments.CENTER_VERTICALLY;
        HorizontalBias start = Alignments.START;
        VerticalArrangement columnTop = Arrangements.top;
        // Each getClass throws on null, so the state and both callbacks are required.
        meUiState.getClass();
        onSyncNow.getClass();
        onLogout.getClass();
        composer.startRestartGroup(255589500);
        // dirty keeps one pair of flags for each parameter: meUiState in bits 1–2, onSyncNow in
        // bits 4–5 and onLogout in bits 7–8.
        int dirty = i | (composer.changedInstance(meUiState) ? 4 : 2) | (composer.changedInstance(onSyncNow) ? 32 : 16)
                | (composer.changed(onLogout) ? 256 : 128);
        RecomposeScope scope;
        // 0x93 keeps bit 0 and the "unchanged" bits 2, 16 and 128, and 146 is 0x92. Skipping needs
        // all three unchanged and bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.INSTANCE);
            AppState appState = controller.appState;
            ConnectivityMonitor connectivity = controller.connectivity;
            User user = meUiState.user;
            SyncStatus syncStatus = meUiState.sync;
            boolean syncing = syncStatus.syncing;
            int failedUploads = syncStatus.failedUploads;
            boolean online = syncStatus.online;
            int failedChanges = syncStatus.blockedChanges;
            // showSyncing, the debounced form of the raw syncing flag, is what drives the status
            // text and the actions below; the raw flag is not read again.
            boolean showSyncing = ComposeUtils2.debounced(syncing, composer);
            // The theme name comes from the registry entry for the current theme id. If there is
            // none or it has no name, the first remote theme with a matching spec id is used, and
            // failing that a fixed label.
            ThemeSpec themeSpec = ThemeRegistry.find(connectivity.currentThemeId());
            String themeName;
            if (themeSpec == null || (themeName = themeSpec.name) == null) {
                Iterator iterator = meUiState.remoteThemes.iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!Objects2.equal(((RemoteTheme) match).spec.id, connectivity.currentThemeId()));
                RemoteTheme remoteTheme = (RemoteTheme) match;
                themeName = remoteTheme != null ? remoteTheme.spec.name : "\u8ddf\u968f\u58c1\u7eb8";
            }
            Object remembered = composer.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            // Three dialog states, all remembered once. unsyncedState opens the pending-changes
            // dialog, logoutConfirmState the logout confirmation, and failureReasonsState the
            // failure-reasons dialog when it holds a list.
            MutableState2 unsyncedState = (MutableState2) remembered;
            Object remembered1 = composer.rememberedValue();
            if (remembered1 == empty) {
                remembered1 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered1);
            }
            MutableState2 logoutConfirmState = (MutableState2) remembered1;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(remembered2);
            }
            MutableState2 failureReasonsState = (MutableState2) remembered2;
            // (dirty & 0x380) == 256 is true when bit 8, onLogout's "changed" flag, is set with
            // bits 7 and 9 clear. A new onLogout or controller rebuilds the logout adapter.
            boolean logoutChanged = composer.changed(controller) | (dirty & 0x380) == 256;
            Object remembered3 = composer.rememberedValue();
            if (logoutChanged || remembered3 == empty) {
                // The adapter joins the controller, onLogout and unsyncedState. Both the logout
                // effect and the confirmation dialog's confirm button use this one instance.
                remembered3 = new SyncCallbackAdapter(controller, onLogout, unsyncedState);
                composer.updateRememberedValue(remembered3);
            }
            ValueProvider logout = (ValueProvider) remembered3;
            boolean logoutEffectChanged = composer.changed(controller) | composer.changed(logout);
            Object remembered4 = composer.rememberedValue();
            if (logoutEffectChanged || remembered4 == empty) {
                remembered4 = new RequestedAction(controller, logout, null, 2);
                composer.updateRememberedValue(remembered4);
            }
            TwoArgFunction logoutEffect = (TwoArgFunction) remembered4;
            Unit unit = Unit.INSTANCE;
            ComposeUtils.runEffect(logoutEffect, composer, unit);
            boolean stateChanged = composer.changed(controller) | composer.changedInstance(appState);
            Object remembered5 = composer.rememberedValue();
            if (stateChanged || remembered5 == empty) {
                // TimelineCoroutine kind 6 receives the controller, app state and
                // failureReasonsState. It is keyed on Unit and rebuilt when the controller or app
                // state instance changes.
                remembered5 = new TimelineCoroutine(controller, appState, failureReasonsState, null, 6);
                composer.updateRememberedValue(remembered5);
            }
            ComposeUtils.runEffect((TwoArgFunction) remembered5, composer, unit);
            PlanSession planSession = PlanSession.remember(composer);
            List devices = meUiState.devices;
            EntitlementConfig entitlementConfig = meUiState.config;
            // The effects above are already registered before this exit. A missing user closes the
            // group and registers ChoiceComposable kind 0, while the normal path ends with kind 1.
            if (user == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new ChoiceComposable(meUiState, onSyncNow, onLogout, i, 0);
                    return;
                }
                return;
            }
            Long memberUntil = user.memberUntil;
            PlanTier planTier = planSession.tier;
            planTier.getClass();
            entitlementConfig.getClass();
            Entitlements standard = entitlementConfig.member;
            // Entitlements are chosen by the tier's ordinal: 0 takes free, 1 takes member, and 2
            // takes premium or member when premium is null. This depends on PlanTier's declaration
            // order, and any other ordinal goes to unreachable.
            int ordinal = planTier.ordinal();
            Entitlements entitlements;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ErrorReporter.unreachable();
                        return;
                    }
                    entitlements = entitlementConfig.premium;
                    if (entitlements == null) {
                        entitlements = standard;
                    }
                } else {
                    entitlements = standard;
                }
            } else {
                entitlements = entitlementConfig.free;
            }
            // The current device is the first one whose id equals currentDeviceId. If none
            // matches, the first device is used; with an empty list it is null.
            Iterator deviceIterator = devices.iterator();
            Object deviceMatch;
            do {
                if (!deviceIterator.hasNext()) {
                    deviceMatch = null;
                    break;
                }
                deviceMatch = deviceIterator.next();
            } while (!Objects2.equal(((UserDevice) deviceMatch).id, meUiState.currentDeviceId));
            UserDevice userDevice = (UserDevice) deviceMatch;
            if (userDevice == null) {
                userDevice = (UserDevice) CollectionJoiner.firstOrNull(devices);
            }
            // Sync being enabled is one of the two conditions for the desktop upgrade card further
            // down.
            boolean syncEnabled = controller.isSyncEnabled();
            TimelineDataSource dataSource = appState.accounts;
            CivilClock clock = appState.clock;
            ObservedState avatarState = PagerMath.collectAsState(AppRoot.observeAvatar(appState), composer);
            // The page scrolls as a whole and gets an extra 120 dp of padding after the content.
            ChainableModifier pageModifier = ComposeUtils.paddingDp(ScrollModifiers.verticalScroll(SizeModifiers.FILL_MAX_SIZE,
                    ScrollModifiers.rememberScrollState(composer), 14), 0.0F, 0.0F, 0.0F, 120.0F, 7);
            ColumnMeasurePolicy pagePolicy = ColumnLayout.measurePolicy(columnTop, start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeOwner localMap = composer.currentCompositionLocalMap();
            ChainableModifier pageNodeModifier = ComposeUtils.composeModifier(composer, pageModifier);
            CompositionHolder.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory createNode = NoOpDelegate.CREATE_NODE;
            if (inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, pagePolicy);
            ComposeUtils3.updateIfChanged(setLocalMap, composer, localMap);
            ComposeHelpers.setKeyHash(hashCode, composer, setKeyHash, composer);
            ComposeUtils3.updateIfChanged(setModifier, composer, pageNodeModifier);
            Spacing spacing = Spacing.INSTANCE;
            // The header row gets 20 dp horizontal insets and a large-shape clip, then a click
            // handler (ActionClickHandler kind 18), then 8 dp of padding inside the clickable
            // area.
            ChainableModifier headerClip = ColorModifiers.clip(SizeModifiers.fillMaxWidth(
                    ComposeUtils.paddingDp(ComposeUtils.paddingOpt(spacing, 20.0F, 0.0F, 2), 0.0F, 20.0F, 0.0F, 0.0F, 13), 1.0F),
                    AppTheme.shapes(composer).large);
            boolean controllerChanged = composer.changed(controller);
            Object remembered6 = composer.rememberedValue();
            if (controllerChanged || remembered6 == empty) {
                remembered6 = new ActionClickHandler(controller, 18);
                composer.updateRememberedValue(remembered6);
            }
            ChainableModifier headerModifier = ComposeUtils.paddingOpt(FlowHelpers.applyCallback(headerClip, true, (ValueProvider) remembered6),
                    0.0F, 8.0F, 1);
            RowMeasurePolicy headerPolicy = RowLayout.measurePolicy(rowStart, centerVertically, composer, 48);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            ComposeOwner localMap1 = composer.currentCompositionLocalMap();
            ChainableModifier headerNodeModifier = ComposeUtils.composeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, headerPolicy);
            ComposeUtils3.updateIfChanged(setLocalMap, composer, localMap1);
            ComposeHelpers.setKeyHash(hashCode1, composer, setKeyHash, composer);
            ComposeUtils3.updateIfChanged(setModifier, composer, headerNodeModifier);
            String nickname = user.nickname;
            // The avatar bytes can be null until the avatar flow emits; MeWidgets.avatar also gets
            // the nickname and the plan session.
            byte[] avatar = (byte[]) avatarState.getValue();
            MeWidgets.avatar(nickname, planSession, null, avatar, composer, 48);
            ComposeUtils3.themeRoot(composer, SizeModifiers.width(spacing, 16.0F));
            WeightModifier weightModifier = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy namePolicy = ColumnLayout.measurePolicy(columnTop, start, composer, 0);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            ComposeOwner localMap2 = composer.currentCompositionLocalMap();
            ChainableModifier nameNodeModifier = ComposeUtils.composeModifier(composer, weightModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, namePolicy);
            ComposeUtils3.updateIfChanged(setLocalMap, composer, localMap2);
            ComposeHelpers.setKeyHash(hashCode2, composer, setKeyHash, composer);
            ComposeUtils3.updateIfChanged(setModifier, composer, nameNodeModifier);
            // The name row places its children 8 dp apart, here the nickname followed by the plan
            // badge.
            RowMeasurePolicy nameRowPolicy = RowLayout.measurePolicy(new SpacedAlignedArrangement(8.0F, true, new SpacedAlignment(1)),
                    centerVertically, composer, 54);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            ComposeOwner localMap3 = composer.currentCompositionLocalMap();
            ChainableModifier nameRowNodeModifier = ComposeUtils.composeModifier(composer, spacing);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, nameRowPolicy);
            ComposeUtils3.updateIfChanged(setLocalMap, composer, localMap3);
            ComposeHelpers.setKeyHash(hashCode3, composer, setKeyHash, composer);
            ComposeUtils3.updateIfChanged(setModifier, composer, nameRowNodeModifier);
            String displayName = user.nickname;
            TextStyleBase nameStyle = AppTheme.typography(composer).titleMedium;
            TextPresenter.renderText(displayName, null, AppTheme.colors(composer).onSurface, 0L, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer,
                    0, 0, 131066);
            MeWidgets.planBadge(planSession, null, composer, 0);
            composer.end(true);
            // maskPhone calls length on the value, so user.phone must be non-null here.
            String maskedPhone = maskPhone(user.phone);
            TextStyleBase phoneStyle = AppTheme.typography(composer).bodyMedium;
            TextPresenter.renderText(maskedPhone, null, AppTheme.colors(composer).onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, phoneStyle,
                    composer, 0, 0, 131066);
            composer.end(true);
            ComposeUtils2.renderIcon(Icons.chevronRight(), null, AppTheme.colors(composer).outline, 0.0F, composer, 0, 10);
            // The three end(true) calls after the phone text close the name column, then the
            // header row.
            composer.end(true);
            // withTag marks the card box with the member-card tag through the controller. The sync
            // section further down uses the member-sync tag in the same way.
            ChainableModifier cardModifier = ComposeUtils.withTag(
                    ComposeUtils.paddingDp(ComposeUtils.paddingOpt(spacing, 20.0F, 0.0F, 2), 0.0F, 12.0F, 0.0F, 0.0F, 13), controller, "member-card");
            BoxMeasurePolicy cardPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int hashCode4 = Long.hashCode(composer.compoundKeyHash);
            ComposeOwner localMap4 = composer.currentCompositionLocalMap();
            ChainableModifier cardNodeModifier = ComposeUtils.composeModifier(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, cardPolicy);
            ComposeUtils3.updateIfChanged(setLocalMap, composer, localMap4);
            ComposeHelpers.setKeyHash(hashCode4, composer, setKeyHash, composer);
            ComposeUtils3.updateIfChanged(setModifier, composer, cardNodeModifier);
            // The member card needs both an active membership and a non-null memberUntil. A member
            // without an end date gets the promotion card instead.
            if (planSession.isMember() && memberUntil != null) {
                composer.startReplaceableGroup(2138925264);
                clock.getClass();
                // Whole days since createdAt, by integer division, read from the system clock;
                // clock is used only to format the date. For example, 36 hours gives 129,600,000 /
                // 86,400,000 = 1, and 12 hours gives 0, which is then shown as 1.
                long days = (System.currentTimeMillis() - user.createdAt) / 86400000L;
                long shownDays = days >= 1L ? days : 1L;
                // The three stats are value and label pairs: an unlimited timelines pair, the sync
                // range (including desktop only when the plan covers it), and the number of
                // signed-in devices.
                Pair timelineLimit = new Pair("\u4e0d\u9650", "\u65f6\u95f4\u7ebf");
                String syncRange = planSession.includesDesktop() ? "\u624b\u673a+\u7535\u8111" : "\u624b\u673a";
                Pair[] stats = new Pair[3];
                stats[0] = timelineLimit;
                stats[1] = new Pair(syncRange, "\u540c\u6b65\u8303\u56f4");
                String deviceCountText = Utils.concat(devices.size(), " \u53f0");
                stats[2] = new Pair(deviceCountText, "\u5df2\u767b\u5f55\u8bbe\u5907");
                List statList = Objects2.asList(stats);
                memberUntil.getClass();
                // The validity text is the formatted memberUntil date followed by the day count,
                // each placed between fixed text pieces.
                String validity = Utils.builderOf(shownDays, "\u6709\u6548\u671f\u81f3 ", TimelineUtils2.formatAbsoluteDate(clock, memberUntil),
                        " \u00b7 \u5df2\u966a\u4f34 ").append(" \u5929").toString();
                boolean memberCardChanged = composer.changed(controller);
                Object remembered7 = composer.rememberedValue();
                if (memberCardChanged || remembered7 == empty) {
                    remembered7 = new CommandRunner(controller, 19);
                    composer.updateRememberedValue(remembered7);
                }
                MeWidgets.memberCard(planSession, statList, validity, null, (ValueProvider) remembered7, composer, 0, 8);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(2139490828);
                // Only enabled plans of the STANDARD tier qualify for the price shown in the
                // promotion.
                Iterable plans = entitlementConfig.plans;
                ArrayList standardPlans = new ArrayList<>();
                for (Object item : plans) {
                    Plan plan = (Plan) item;
                    if (plan.enabled && plan.tier == PlanTier.STANDARD) {
                        standardPlans.add(item);
                    }
                }
                // lowest monthly price among the visible standard plans
                Iterator planIterator = standardPlans.iterator();
                Integer lowestPrice;
                if (planIterator.hasNext()) {
                    // The search starts with the first price as the lowest. Any smaller later
                    // price restarts the outer loop with that price as the new lowest; the loop
                    // ends once the iterator is exhausted. For example, prices 3000, 2500 and 2800
                    // give 3000, then 2500, with 2800 not lower, so the result is 2500.
                    Integer price = ((Plan) planIterator.next()).priceCents;
                    search: while (true) {
                        lowestPrice = price;
                        while (planIterator.hasNext()) {
                            price = ((Plan) planIterator.next()).priceCents;
                            if (((Comparable) lowestPrice).compareTo((Object) price) > 0) {
                                continue search;
                            }
                        }
                        break;
                    }
                } else {
                    // With no qualifying plan the lowest price is null, and the promotion text
                    // gets no price sentence.
                    lowestPrice = null;
                }
                // The price is passed in cents to formatYuan and set between fixed text pieces
                // after the fixed promotional sentence.
                String promo = "\u591a\u7aef\u540c\u6b65\u3001\u4e0d\u9650\u65f6\u95f4\u7ebf\u3001\u4e0a\u4f20\u89c6\u9891\u3001\u8ba9 AI \u52a9\u624b\u5e2e\u4f60\u8bb0\u5f55\u3002"
                        .concat(lowestPrice != null
                                ? ComposeHelpers.concatStrings("\u666e\u901a\u4f1a\u5458 ", AppComposeUtils.formatYuan(lowestPrice.intValue()),
                                        " / \u6708\u8d77\u3002")
                                : "");
                boolean promoChanged = composer.changed(controller);
                Object remembered7 = composer.rememberedValue();
                if (promoChanged || remembered7 == empty) {
                    remembered7 = new CommandRunner(controller, 20);
                    composer.updateRememberedValue(remembered7);
                }
                MeWidgets.promoCard("\u5f00\u901a\u4f1a\u5458", promo, "\u5f00\u901a\u4f1a\u5458", (ValueProvider) remembered7, null, null, composer, 390);
                composer.end(false);
            }
            // Closes the card box, whichever of the two cards was emitted.
            composer.end(true);
            ChainableModifier syncModifier = ComposeUtils.withTag(
                    ComposeUtils.paddingDp(ComposeUtils.paddingOpt(spacing, 20.0F, 0.0F, 2), 0.0F, 12.0F, 0.0F, 0.0F, 13), controller, "member-sync");
            ColumnMeasurePolicy syncPolicy = ColumnLayout.measurePolicy(columnTop, start, composer, 0);
            int hashCode5 = Long.hashCode(composer.compoundKeyHash);
            ComposeOwner localMap5 = composer.currentCompositionLocalMap();
            ChainableModifier syncNodeModifier = ComposeUtils.composeModifier(composer, syncModifier);
            CompositionHolder.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, syncPolicy);
            ComposeUtils3.updateIfChanged(setLocalMap, composer, localMap5);
            ComposeHelpers.setKeyHash(hashCode5, composer, setKeyHash, composer);
            ComposeUtils3.updateIfChanged(setModifier, composer, syncNodeModifier);
            entitlements.getClass();
            Set platforms = entitlements.syncPlatforms;
            SyncPlatform desktop = SyncPlatform.DESKTOP;
            // The scope text depends on the platforms: DESKTOP and ANDROID together, ANDROID
            // alone, DESKTOP alone, or neither, each with its own fixed text.
            String syncScope = platforms.contains(desktop) && platforms.contains(SyncPlatform.ANDROID) ? "\u624b\u673a\u4e0e\u7535\u8111\u540c\u6b65"
                    : platforms.contains(SyncPlatform.ANDROID) ? "\u624b\u673a\u4e4b\u95f4\u540c\u6b65"
                    : platforms.contains(desktop) ? "\u7535\u8111\u4e4b\u95f4\u540c\u6b65" : "\u4ec5\u5f53\u524d\u8bbe\u5907";
            int deviceCount = devices.size();
            String deviceName;
            // The current device name falls back to a fixed label when no device matched or the
            // device has no name.
            if (userDevice == null || (deviceName = userDevice.name) == null) {
                deviceName = "\u672c\u673a";
            }
            // deviceNames keeps the order of devices; showSyncDeviceCard marks the entry at index
            // 0 as this device.
            ArrayList deviceNames = new ArrayList<>(CollectionSizeUtilsKt.collectionSizeOrDefault(devices, 10));
            for (UserDevice device : (Iterable<UserDevice>) devices) {
                deviceNames.add(device.name);
            }
            boolean upgradeChanged = composer.changed(controller);
            Object remembered8 = composer.rememberedValue();
            if (upgradeChanged || remembered8 == empty) {
                // CommandRunner kind 21 becomes the card's onUpgrade and is rebuilt when the
                // controller changes.
                remembered8 = new CommandRunner(controller, 21);
                composer.updateRememberedValue(remembered8);
            }
            ValueProvider onUpgrade = (ValueProvider) remembered8;
            showSyncDeviceCard(planSession, syncScope, deviceCount, deviceName, deviceNames, onUpgrade, composer, 0);
            // The desktop upgrade card appears only with sync enabled and a STANDARD tier, 8 dp
            // below the device card.
            if (syncEnabled && planSession.tier == PlanTier.STANDARD) {
                composer.startReplaceableGroup(-1162436965);
                ComposeUtils3.themeRoot(composer, SizeModifiers.height(spacing, 8.0F));
                boolean desktopPromoChanged = composer.changed(controller);
                Object remembered9 = composer.rememberedValue();
                if (desktopPromoChanged || remembered9 == empty) {
                    remembered9 = new CommandRunner(controller, 22);
                    composer.updateRememberedValue(remembered9);
                }
                MeWidgets.promoCard("\u684c\u9762\u7aef\u540c\u6b65\u9700\u8981\u9ad8\u7ea7\u4f1a\u5458",
                        "\u666e\u901a\u4f1a\u5458\u53ef\u4ee5\u5728\u624b\u673a\u4e4b\u95f4\u540c\u6b65\u3002\u5728\u7535\u8111\u4e0a\u4f7f\u7528\u9700\u8981\u5347\u7ea7\u4e3a\u9ad8\u7ea7\u4f1a\u5458\uff0c\u624b\u673a\u548c\u7535\u8111\u5b9e\u65f6\u540c\u6b65\uff08\u4e0d\u63d0\u4f9b\u53ea\u5b58\u5728\u7535\u8111\u4e0a\u7684\u6570\u636e\uff09\u3002",
                        "\u5347\u7ea7\u4e3a\u9ad8\u7ea7\u4f1a\u5458", (ValueProvider) remembered9, null, null, composer, 438);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1162161158);
                composer.end(false);
            }
            // P46: while another device holds this free account, this one only looks, and 转移到这台设备 (SwitchTask
            // kind 1) moves the account here; the gate then goes away, or the refusal's reason shows under the button.
            DeviceGate gate = (DeviceGate) PagerMath.collectAsState(AppRoot.observeDeviceGate(), composer).getValue();
            if (gate != null && gate.reason == AccessState.NOT_CURRENT) {
                composer.startReplaceableGroup(-1162161159);
                // These two states are remembered inside the gate's group, so they exist only
                // while the NOT_CURRENT gate is shown.
                Object busyRemembered = composer.rememberedValue();
                if (busyRemembered == empty) {
                    busyRemembered = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(busyRemembered);
                }
                MutableState2 transferBusy = (MutableState2) busyRemembered;
                Object errorRemembered = composer.rememberedValue();
                if (errorRemembered == empty) {
                    errorRemembered = StateFactory.mutableStateOf(null);
                    composer.updateRememberedValue(errorRemembered);
                }
                MutableState2 transferError = (MutableState2) errorRemembered;
                TextPresenter.renderText(
                        "\u514d\u8d39\u8d26\u53f7\u53ea\u80fd\u5728\u4e00\u53f0\u8bbe\u5907\u4e0a\u4fee\u6539\uff0c\u8fd9\u53f0\u8bbe\u5907\u73b0\u5728\u53ea\u80fd\u67e5\u770b",
                        null, AppTheme.colors(composer).onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composer).bodyMedium,
                        composer, 0, 0, 131066);
                // Not clickable while the transfer runs; SwitchTask sets busy, and ScopedAction kind 7 ends it.
                ComposeUtils2.primaryButton("\u8f6c\u79fb\u5230\u8fd9\u53f0\u8bbe\u5907",
                        new SwitchTask(controller, transferBusy, transferError, appState, gate, 1), null, !(Boolean) transferBusy.getValue(), null,
                        0L, 0L, composer, 0, 0);
                // A non-null transfer error is shown in the error color under the button; null
                // shows nothing.
                String transferFailure = (String) transferError.getValue();
                if (transferFailure != null) {
                    TextPresenter.renderText(transferFailure, null, AppTheme.colors(composer).error, 0L, 0L, null, 0L, 0, false, 0, 0,
                            AppTheme.typography(composer).bodyMedium, composer, 0, 0, 131066);
                }
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1162161160);
                composer.end(false);
            }
            // Closes the member-sync column that holds the device card, the optional upgrade card
            // and the gate section.
            composer.end(true);
            // The status row gets 20 dp horizontal and 14 dp vertical outer spacing, a
            // medium-shape clip and the card surface, then 14 and 10 dp of inner padding.
            ChainableModifier statusModifier = ComposeUtils.paddingXY(ComposeUtils2.background(ColorModifiers.clip(
                    SizeModifiers.fillMaxWidth(ComposeUtils.paddingXY(spacing, 20.0F, 14.0F), 1.0F), AppTheme.shapes(composer).medium),
                    AppTheme.surfaces(composer).card, ComposeUtils2.DEFAULT_SHAPE), 14.0F, 10.0F);
            RowMeasurePolicy statusPolicy = RowLayout.measurePolicy(rowStart, centerVertically, composer, 48);
            int hashCode6 = Long.hashCode(composer.compoundKeyHash);
            ComposeOwner localMap6 = composer.currentCompositionLocalMap();
            ChainableModifier statusNodeModifier = ComposeUtils.composeModifier(composer, statusModifier);
            CompositionHolder.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, statusPolicy);
            ComposeUtils3.updateIfChanged(setLocalMap, composer, localMap6);
            ComposeHelpers.setKeyHash(hashCode6, composer, setKeyHash, composer);
            ComposeUtils3.updateIfChanged(setModifier, composer, statusNodeModifier);
            // A failure is either a failed upload or a blocked change; either count above zero
            // turns the icon tint to the error color.
            boolean hasFailures = failedUploads > 0 || failedChanges > 0;
            // Offline always shows the cloud-off icon, even with failures, but the tint still
            // follows hasFailures. Online with failures shows the warning icon, otherwise
            // cloud-done.
            TextStyle2 statusIcon = !online ? (TextStyle2) Icons.cloudOff.getValue()
                    : hasFailures ? Icons.warning() : (TextStyle2) Icons.cloudDone.getValue();
            long statusTint;
            if (hasFailures) {
                composer.startReplaceableGroup(-1073936814);
                statusTint = AppTheme.colors(composer).error;
            } else {
                composer.startReplaceableGroup(-1073936131);
                statusTint = AppTheme.colors(composer).onSurfaceVariant;
            }
            composer.end(false);
            ComposeUtils2.renderIcon(statusIcon, null, statusTint, 18.0F, composer, 3072, 2);
            String statusText;
            // The text is chosen in a fixed order: offline with its pending count, then syncing
            // with progress, then blocked changes, then failed uploads, then the last sync time.
            if (!online) {
                statusText = Utils.concat(syncStatus.pendingChanges, "\u79bb\u7ebf\u4e2d \u00b7 ", " \u6761\u6539\u52a8\u5f85\u540c\u6b65");
            } else if (showSyncing) {
                Float progress = syncStatus.progress;
                // Progress runs from 0 to 1 and is scaled and truncated. For example, 0.425
                // becomes 42.5 and then 42, and a null progress shows 0.
                statusText = Utils.concat((int) ((progress != null ? progress.floatValue() : 0.0F) * 100.0F), "\u540c\u6b65\u4e2d ", "%");
            } else if (failedChanges > 0) {
                statusText = Utils.concat(failedChanges,
                        " \u6761\u6539\u52a8\u65e0\u6cd5\u540c\u6b65\uff0c\u5df2\u4fdd\u7559\u5728\u672c\u673a");
            } else if (failedUploads > 0) {
                statusText = Utils.concat(failedUploads,
                        " \u5f20\u7167\u7247\u4e0a\u4f20\u5931\u8d25\uff0c\u70b9\u65f6\u523b\u53ef\u91cd\u8bd5");
            } else {
                Number lastSyncedAt = syncStatus.lastSyncedAt;
                // Without a lastSyncedAt, a fixed just-now label is used instead of a relative
                // time.
                statusText = "\u5df2\u540c\u6b65 \u00b7 ".concat(lastSyncedAt != null
                        ? TimelineUtils2.formatRelativeTime(clock, lastSyncedAt.longValue()) : "\u521a\u521a");
            }
            TextStyleBase statusStyle = AppTheme.typography(composer).bodyMedium;
            long statusColor = AppTheme.colors(composer).onSurfaceVariant;
            TextPresenter.renderText(statusText, ComposeUtils.paddingDp(new WeightModifier(1.0F, true), 10.0F, 0.0F, 0.0F, 0.0F, 14), statusColor,
                    0L, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131064);
            // Blocked changes, when not syncing, give a button that shows the reasons
            // (FailureReasonsAction sets failureReasonsState). Otherwise, online and not syncing
            // gives a sync-now button. When syncing or offline, no action is shown.
            if (failedChanges > 0 && !showSyncing) {
                composer.startReplaceableGroup(1068423249);
                boolean appStateChanged = composer.changedInstance(appState);
                Object remembered10 = composer.rememberedValue();
                if (appStateChanged || remembered10 == empty) {
                    remembered10 = new FailureReasonsAction(appState, failureReasonsState);
                    composer.updateRememberedValue(remembered10);
                }
                ComposeUtils2.renderStyledText("\u67e5\u770b\u539f\u56e0", (ValueProvider) remembered10, null, 0L, false, composer, 6, 28);
                composer.end(false);
            } else if (online && !showSyncing) {
                composer.startReplaceableGroup(1068555960);
                // dirty & 0x70 keeps onSyncNow's flag bits 4–5, so the button's second argument
                // carries the caller's change state.
                ComposeUtils2.renderStyledText("\u7acb\u5373\u540c\u6b65", onSyncNow, null, 0L, false, composer, dirty & 0x70 | 6, 28);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1068614581);
                composer.end(false);
            }
            composer.end(true);
            // Four setting cards follow, 14 dp apart. Each body is its own remembered
            // subcomposition built from the controller, with the plan session, user, theme name
            // and app state where needed.
            ComposeUtils2.card(null, TimelineUtils2.rememberSubcomposition(-1181674665,
                    new SectionContentLambda(planSession, user, controller, themeName, appState, 0), composer), composer, 48, 1);
            ComposeUtils3.themeRoot(composer, SizeModifiers.height(spacing, 14.0F));
            ComposeUtils2.card(null, TimelineUtils2.rememberSubcomposition(-290645810, new DispatchLambda2(9, controller, planSession), composer),
                    composer, 48, 1);
            ComposeUtils3.themeRoot(composer, SizeModifiers.height(spacing, 14.0F));
            ComposeUtils2.card(null, TimelineUtils2.rememberSubcomposition(-2113833073, new SettingsPageContent(controller, 2), composer),
                    composer, 48, 1);
            ComposeUtils3.themeRoot(composer, SizeModifiers.height(spacing, 14.0F));
            ComposeUtils2.card(null, TimelineUtils2.rememberSubcomposition(357946960, new SettingsPageContent(controller, 3), composer),
                    composer, 48, 1);
            Object remembered11 = composer.rememberedValue();
            if (remembered11 == empty) {
                // The logout label only sets logoutConfirmState through StateUpdater kind 18; the
                // logout itself runs from the confirmation dialog.
                remembered11 = new StateUpdater(logoutConfirmState, 18);
                composer.updateRememberedValue(remembered11);
            }
            ValueProvider showLogoutConfirm = (ValueProvider) remembered11;
            ChainableModifier logoutModifier = SizeModifiers.fillMaxWidth(ComposeUtils.paddingXY(spacing, 20.0F, 20.0F), 1.0F);
            TextStyle2 logoutIcon = (TextStyle2) Icons.logout.getValue();
            ComposeUtils2.renderLabelWithIcon(54, 8, AppTheme.colors(composer).error, showLogoutConfirm, composer, logoutIcon, logoutModifier,
                    "\u9000\u51fa\u767b\u5f55", false);
            // Closes the scrolling page column. The three dialogs below are emitted after it, so
            // they do not scroll with the page.
            composer.end(true);
            List failureReasons = (List) failureReasonsState.getValue();
            // A null list means the dialog is closed, and an empty group keeps the slot layout the
            // same in both cases.
            if (failureReasons == null) {
                composer.startReplaceableGroup(-701901403);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-701901402);
                long dialogColor = AppTheme.surfaces(composer).dialog;
                Object remembered12 = composer.rememberedValue();
                if (remembered12 == empty) {
                    remembered12 = new StateUpdater(failureReasonsState, 19);
                    composer.updateRememberedValue(remembered12);
                }
                // The dialog content is filled by ZRenderLambda kind 2, TaskLauncher kind 0,
                // SwitchLambda kind 21 built from the sync status, and ListItemRunner kind 2 built
                // from the reasons list.
                Dialogs.alertDialog((ValueProvider) remembered12,
                        TimelineUtils2.rememberSubcomposition(-1743756397, new ZRenderLambda(failureReasonsState, 2), composer), null,
                        TimelineUtils2.rememberSubcomposition(-840835819, new TaskLauncher(controller, failureReasonsState, 0), composer),
                        TimelineUtils2.rememberSubcomposition(62084759, new SwitchLambda(21, syncStatus), composer),
                        TimelineUtils2.rememberSubcomposition(-1633938600, new ListItemRunner(failureReasons, 2, (byte) 0), composer), null,
                        dialogColor, 0L, 0L, 0L, null, composer, 1772598);
                composer.end(false);
            }
            if ((Boolean) logoutConfirmState.getValue()) {
                composer.startReplaceableGroup(-701080584);
                long dialogColor = AppTheme.surfaces(composer).dialog;
                Object remembered12 = composer.rememberedValue();
                if (remembered12 == empty) {
                    remembered12 = new StateUpdater(logoutConfirmState, 20);
                    composer.updateRememberedValue(remembered12);
                }
                // The confirm content is ScopeAction kind 19 holding the shared logout adapter and
                // the confirmation state. The title and text are fixed entries of
                // DeleteDialogTexts.
                Dialogs.alertDialog((ValueProvider) remembered12,
                        TimelineUtils2.rememberSubcomposition(-1609480305, new ScopeAction(19, logout, logoutConfirmState), composer), null,
                        TimelineUtils2.rememberSubcomposition(1362308045, new ZRenderLambda(logoutConfirmState, 3), composer),
                        DeleteDialogTexts.LOGOUT_TITLE, DeleteDialogTexts.LOGOUT_TEXT, null, dialogColor, 0L, 0L, 0L, null, composer, 1772598);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-700507642);
                composer.end(false);
            }
            Unsynced unsynced = (Unsynced) unsyncedState.getValue();
            if (unsynced == null) {
                composer.startReplaceableGroup(-700473853);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-700473852);
                long dialogColor = AppTheme.surfaces(composer).dialog;
                Object remembered12 = composer.rememberedValue();
                if (remembered12 == empty) {
                    remembered12 = new StateUpdater(unsyncedState, 21);
                    composer.updateRememberedValue(remembered12);
                }
                // Unlike the suspended-account page, ContentBlockLambda here receives onLogout
                // itself (kind 9) instead of the app state.
                Dialogs.alertDialog((ValueProvider) remembered12,
                        TimelineUtils2.rememberSubcomposition(1098745471, new TaskLauncher(controller, unsyncedState, 1), composer), null,
                        TimelineUtils2.rememberSubcomposition(-981838207, new ContentBlockLambda(controller, onLogout, unsyncedState, 9), composer),
                        TimelineUtils2.rememberSubcomposition(1232545411, new SyncErrorDialogLambda(unsynced, 0), composer),
                        TimelineUtils2.rememberSubcomposition(192253572, new SyncErrorDialogLambda(unsynced, 1), composer), null, dialogColor,
                        0L, 0L, 0L, null, composer, 1772598);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Kind 1 is the normal-path restart block; the no-user exit registers kind 0.
        scope.block = new ChoiceComposable(meUiState, onSyncNow, onLogout, i, 1);
    }

    /**
     * "Me" page bound to its view model.
     */
    public static final void showMeScreen(Composer composer, int i) {
        composer.startRestartGroup(1217425968);
        if (composer.shouldExecute(i & 1, i != 0)) {
            Provider4 owner = ViewModelResolver.currentOwner(composer);
            if (owner == null) {
                // Without an owner nothing can be resolved, so an error is reported and the
                // function exits.
                ErrorReporter.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelCreationExtras extras = ViewModelResolver.defaultExtras(owner);
            ScopeRegistry factory = ViewModelResolver.currentScope(composer);
            // The page hands the app state's account and sync source (the demo backend's account side).
            AppState appState = ((MembershipSyncController) composer.consume(LocalScreenContext.INSTANCE)).appState;
            // The parameter supplier gives the view model appState.accounts as its constructor
            // parameter.
            MeViewModel meViewModel = (MeViewModel) ViewModelResolver.createViewModel(ClassReferences.of(MeViewModel.class),
                    owner.get(), extras, factory, (ValueProvider) () -> new ScopeParameters(appState.accounts));
            ObservedState state = PagerMath.collectAsState(meViewModel.state, composer);
            ViewModelResolver.bind(meViewModel, composer, 8);
            // The UI state is read during composition, so each emission from the view model
            // recomposes this function and the page.
            MeUiState meUiState = (MeUiState) state.getValue();
            boolean viewModelChanged = composer.changedInstance(meViewModel);
            Object remembered = composer.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            if (viewModelChanged || remembered == empty) {
                // The syncNow reference is remembered against the view model instance, so it stays
                // identical between compositions and the page's onSyncNow flag reports no change.
                remembered = new JobFunctionReference(0, meViewModel, MeViewModel.class, "syncNow", "syncNow()Lkotlinx/coroutines/Job;", 8, 1);
                composer.updateRememberedValue(remembered);
            }
            ValueProvider syncNow = (ValueProvider) remembered;
            boolean viewModelChanged1 = composer.changedInstance(meViewModel);
            Object remembered1 = composer.rememberedValue();
            if (viewModelChanged1 || remembered1 == empty) {
                // The logout reference points to the suspend logout function; like syncNow it is
                // rebuilt only when the view model instance changes.
                SuspendFunctionReference logoutReference = new SuspendFunctionReference(2, meViewModel, MeViewModel.class, "logout",
                        "logout(ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 3);
                composer.updateRememberedValue(logoutReference);
                remembered1 = logoutReference;
            }
            showMembershipSection(meUiState, syncNow, (TwoArgFunction) (CallableFunction) remembered1, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchFunction5(i, 14);
        }
    }

    /**
     * "Profile" page; renders nothing while no user is signed in.
     */
    public static final void showPersonalProfile(Composer composer, int i) {
        composer.startRestartGroup(2143081672);
        RecomposeScope scope;
        if (composer.shouldExecute(i & 1, i != 0)) {
            MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.INSTANCE);
            AppState appState = controller.appState;
            ObservedState userState = PagerMath.collectAsState(AppRoot.observeUser(appState), composer);
            User user = (User) userState.getValue();
            // Here the check comes right after the user is collected. The nickname, bio and flag states are
            // created only once a user exists.
            if (user == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new DispatchFunction5(i, 5);
                    return;
                }
                return;
            }
            Object remembered = composer.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                // The nickname state is seeded from the user only on first composition, and later
                // changes to the user do not reset it.
                remembered = StateFactory.mutableStateOf(user.nickname);
                composer.updateRememberedValue(remembered);
            }
            MutableState2 nicknameState = (MutableState2) remembered;
            Object remembered1 = composer.rememberedValue();
            if (remembered1 == empty) {
                // bioState is seeded once from the user's birthDate, with the same one-time rule
                // as the nickname.
                remembered1 = StateFactory.mutableStateOf(user.birthDate);
                composer.updateRememberedValue(remembered1);
            }
            MutableState2 bioState = (MutableState2) remembered1;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered2);
            }
            // sheetState controls the sheet emitted at the end of this page. savingState and
            // uploadingState start as false and are passed to the save and upload callbacks.
            MutableState2 sheetState = (MutableState2) remembered2;
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered3);
            }
            MutableState2 savingState = (MutableState2) remembered3;
            Object remembered4 = composer.rememberedValue();
            if (remembered4 == empty) {
                remembered4 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered4);
            }
            MutableState2 uploadingState = (MutableState2) remembered4;
            MutableState2 avatarState = PagerMath.collectAsState(AppRoot.observeAvatar(appState), composer);
            boolean uploadChanged = composer.changed(controller) | composer.changedInstance(appState);
            Object remembered5 = composer.rememberedValue();
            if (uploadChanged || remembered5 == empty) {
                // ErrorDispatch kind 1 is the avatar upload action, holding the controller, upload
                // flag and app state; it is rebuilt when either key changes.
                remembered5 = new ErrorDispatch(controller, uploadingState, appState, 1);
                composer.updateRememberedValue(remembered5);
            }
            ValueProvider uploadAvatar = (ValueProvider) remembered5;
            boolean saveChanged = composer.changed(controller) | composer.changedInstance(appState);
            Object remembered6 = composer.rememberedValue();
            if (saveChanged || remembered6 == empty) {
                // SyncStateCallback kind 0 saves the profile from the nickname and bio states,
                // using savingState as its busy flag.
                remembered6 = new SyncStateCallback(controller, savingState, appState, nicknameState, bioState, 0);
                composer.updateRememberedValue(remembered6);
            }
            ValueProvider saveProfile = (ValueProvider) remembered6;
            boolean saveEffectChanged = composer.changed(controller) | composer.changed(saveProfile);
            Object remembered7 = composer.rememberedValue();
            if (saveEffectChanged || remembered7 == empty) {
                // Two effects keyed on Unit, RequestedAction kinds 3 and 4, are tied to
                // saveProfile and uploadAvatar. Each is rebuilt when its callback's identity or
                // the controller changes.
                remembered7 = new RequestedAction(controller, saveProfile, null, 3);
                composer.updateRememberedValue(remembered7);
            }
            TwoArgFunction saveEffect = (TwoArgFunction) remembered7;
            Unit unit = Unit.INSTANCE;
            ComposeUtils.runEffect(saveEffect, composer, unit);
            boolean uploadEffectChanged = composer.changed(controller) | composer.changed(uploadAvatar);
            Object remembered8 = composer.rememberedValue();
            if (uploadEffectChanged || remembered8 == empty) {
                remembered8 = new RequestedAction(controller, uploadAvatar, null, 4);
                composer.updateRememberedValue(remembered8);
            }
            ComposeUtils.runEffect((TwoArgFunction) remembered8, composer, unit);
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeOwner localMap = composer.currentCompositionLocalMap();
            ChainableModifier nodeModifier = ComposeUtils.composeModifier(composer, fillMaxSize);
            CompositionHolder.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NoOpDelegate.CREATE_NODE);
            } else {
                composer.useNode();
            }
            ComposeUtils3.updateIfChanged(NodeKeys.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeUtils3.updateIfChanged(NodeKeys.SET_LOCAL_MAP, composer, localMap);
            Integer keyHash = hashCode;
            ComposeUtils3.updateIfChanged(NodeKeys.SET_KEY_HASH, composer, keyHash);
            ComposeUtils3.sideEffectInit(composer);
            ComposeUtils3.updateIfChanged(NodeKeys.SET_MODIFIER, composer, nodeModifier);
            boolean controllerChanged = composer.changed(controller);
            Object remembered9 = composer.rememberedValue();
            if (controllerChanged || remembered9 == empty) {
                remembered9 = new ActionClickHandler(controller, 5);
                composer.updateRememberedValue(remembered9);
            }
            // Besides the body, this page fills drawOption's top-bar slot with
            // ProfileTopBarActions kind 1, which gets the save callback, saving flag and nickname
            // state.
            ComposeUtils2.drawOption("\u4e2a\u4eba\u8d44\u6599", (ValueProvider) remembered9, null, false, null,
                    TimelineUtils2.rememberSubcomposition(-1655236474, new ProfileTopBarActions(saveProfile, savingState, nicknameState, 1), composer),
                    TimelineUtils2.rememberSubcomposition(-1756105385,
                            new ProfileContent(uploadAvatar, nicknameState, avatarState, uploadingState, user, controller, bioState, sheetState),
                            composer),
                    composer, 14155782, 60);
            // DialogButtons kind 11 is the sheet content, with the app state, the bio state and
            // the sheet state.
            boolean sheetVisible = (Boolean) sheetState.getValue();
            Object remembered10 = composer.rememberedValue();
            if (remembered10 == empty) {
                remembered10 = new StateUpdater(sheetState, 25);
                composer.updateRememberedValue(remembered10);
            }
            Sheets.show(sheetVisible, (ValueProvider) remembered10, 0.0F,
                    TimelineUtils2.rememberSubcomposition(1134460573, new DialogButtons(appState, bioState, sheetState, 11), composer), composer,
                    24966, 4);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.block = new DispatchFunction5(i, 6);
    }

    /**
     * "Anniversary reminders" page.
     */
    public static final void showMemorialReminders(List list, TwoArgFunction onChange, Composer composer, int i) {
        // Both arguments must be non-null; getClass throws otherwise.
        list.getClass();
        onChange.getClass();
        composer.startRestartGroup(-1813443685);
        // The list is compared with changed and onChange with changedInstance. (dirty & 0x13) !=
        // 18 then runs the body unless both are unchanged and bit 0 is clear.
        int dirty = (composer.changed(list) ? 4 : 2) | i | (composer.changedInstance(onChange) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.INSTANCE);
            boolean controllerChanged = composer.changed(controller);
            Object remembered = composer.rememberedValue();
            if (controllerChanged || remembered == ComposerConstants.EMPTY) {
                remembered = new ActionClickHandler(controller, 11);
                composer.updateRememberedValue(remembered);
            }
            // ReminderListContent kind 0 renders the list and reports edits through onChange.
            ComposeUtils2.drawOption("\u7eaa\u5ff5\u65e5\u63d0\u9192", (ValueProvider) remembered, null, false, null, null,
                    TimelineUtils2.rememberSubcomposition(-2277774, new ReminderListContent(list, controller, onChange, 0), composer), composer,
                    12582918, 124);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ScopeAction kind 23 captures the list, onChange and i for the restart.
            scope.block = new ScopeAction(list, onChange, i, 23);
        }
    }

    /**
     * Anniversary reminders page bound to its view model.
     */
    public static final void showMemorialScreen(Composer composer, int i) {
        composer.startRestartGroup(-2064548128);
        if (composer.shouldExecute(i & 1, i != 0)) {
            Provider4 owner = ViewModelResolver.currentOwner(composer);
            if (owner == null) {
                ErrorReporter.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelCreationExtras extras = ViewModelResolver.defaultExtras(owner);
            ScopeRegistry factory = ViewModelResolver.currentScope(composer);
            MemorialViewModel memorialViewModel = (MemorialViewModel) ViewModelResolver.createViewModel(
                    ClassReferences.of(MemorialViewModel.class), owner.get(), extras, factory, null);
            ObservedState state = PagerMath.collectAsState(memorialViewModel.state, composer);
            ViewModelResolver.bind(memorialViewModel, composer, 8);
            // The controller is read after the view model is resolved. Both key the onChange
            // callback below.
            MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.INSTANCE);
            List reminders = (List) state.getValue();
            boolean changed = composer.changed(controller) | composer.changedInstance(memorialViewModel);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerConstants.EMPTY) {
                // ScopeAction kind 20 is the onChange handed to the page, rebuilt when the
                // controller or view model instance changes.
                remembered = new ScopeAction(20, controller, memorialViewModel);
                composer.updateRememberedValue(remembered);
            }
            // Passing 0 gives the page no change flags from here, so its dirty bits come only from
            // its own comparisons.
            showMemorialReminders(reminders, (TwoArgFunction) remembered, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchFunction5(i, 7);
        }
    }

    /**
     * Header row with icon, title and optional subtitle, followed by indented content.
     */
    public static final void showTitleHeader(String title, String subtitle, TextStyle2 icon, Object content, Composer composer, int i) {
        composer.startRestartGroup(1400159689);
        // Only the icon is compared here. The title, subtitle and content add no flags of their
        // own and rely on the caller's i.
        int dirty = i | (composer.changed(icon) ? 256 : 128);
        // 0x493 keeps bit 0 and bits 1, 4, 7 and 10, and 1170 is 0x492. Skipping needs the caller
        // to have set bits 1, 4 and 10 and the icon to be unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Spacing spacing = Spacing.INSTANCE;
            // The outer column fills the width with 16 dp of padding on all sides and holds the
            // header row and the content box.
            ChainableModifier outerModifier = ComposeUtils.padding(SizeModifiers.fillMaxWidth(spacing, 1.0F), 16.0F);
            VerticalArrangement top = Arrangements.top;
            HorizontalBias start = Alignments.START;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeOwner localMap = composer.currentCompositionLocalMap();
            ChainableModifier nodeModifier = ComposeUtils.composeModifier(composer, outerModifier);
            CompositionHolder.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory createNode = NoOpDelegate.CREATE_NODE;
            if (inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeKeys.SET_MEASURE_POLICY;
            ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeKeys.SET_LOCAL_MAP;
            ComposeUtils3.updateIfChanged(setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeKeys.SET_KEY_HASH;
            ComposeUtils3.updateIfChanged(setKeyHash, composer, keyHash);
            ComposeUtils3.sideEffectInit(composer);
            NodeSetter setModifier = NodeKeys.SET_MODIFIER;
            ComposeUtils3.updateIfChanged(setModifier, composer, nodeModifier);
            VerticalBias centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            ComposeOwner localMap1 = composer.currentCompositionLocalMap();
            ChainableModifier rowNodeModifier = ComposeUtils.composeModifier(composer, spacing);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
            ComposeUtils3.updateIfChanged(setLocalMap, composer, localMap1);
            ComposeHelpers.setKeyHash(hashCode1, composer, setKeyHash, composer);
            ComposeUtils3.updateIfChanged(setModifier, composer, rowNodeModifier);
            CompositionLocal colorsLocal = ColorLocals.current;
            // dirty >> 6 moves the icon's flag bits (7 and 8) down to bits 1–2, and & 0xe keeps
            // bits 1–3.
            ComposeUtils2.renderIcon(icon, null, ((LocalTextSettings) composer.consume(colorsLocal)).colors.onSurfaceVariant, 0.0F, composer,
                    dirty >> 6 & 0xe, 10);
            ChainableModifier textModifier = ComposeUtils.paddingDp(spacing, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            ColumnMeasurePolicy textPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            ComposeOwner localMap2 = composer.currentCompositionLocalMap();
            ChainableModifier textNodeModifier = ComposeUtils.composeModifier(composer, textModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, textPolicy);
            ComposeUtils3.updateIfChanged(setLocalMap, composer, localMap2);
            ComposeHelpers.setKeyHash(hashCode2, composer, setKeyHash, composer);
            ComposeUtils3.updateIfChanged(setModifier, composer, textNodeModifier);
            CompositionLocal themeLocal = ThemeLocals.current;
            TextStyleBase titleStyle = ((TextTheme) composer.consume(themeLocal)).typography.bodyLarge;
            TextPresenter.renderText(title, null, ((LocalTextSettings) composer.consume(colorsLocal)).colors.onBackground, 0L, 0L, null, 0L, 0,
                    false, 0, 0, titleStyle, composer, 6, 0, 131066);
            // A null subtitle emits an empty group instead of the second text.
            if (subtitle != null) {
                composer.startReplaceableGroup(1730097662);
                TextStyleBase subtitleStyle = ((TextTheme) composer.consume(themeLocal)).typography.bodySmall;
                TextPresenter.renderText(subtitle, null, ((LocalTextSettings) composer.consume(colorsLocal)).colors.onSurfaceVariant, 0L, 0L, null,
                        0L, 0, false, 0, 0, subtitleStyle, composer, 6, 0, 131066);
            } else {
                composer.startReplaceableGroup(1730169737);
            }
            // The three ends close, in order, the subtitle group, the text column and the header
            // row.
            composer.end(false);
            composer.end(true);
            composer.end(true);
            // The content box is indented by 38 dp and 10 dp so the content sits under the title
            // rather than under the icon.
            ChainableModifier contentModifier = ComposeUtils.paddingDp(spacing, 38.0F, 10.0F, 0.0F, 0.0F, 12);
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            ComposeOwner localMap3 = composer.currentCompositionLocalMap();
            ChainableModifier contentNodeModifier = ComposeUtils.composeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            ComposeUtils3.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
            ComposeUtils3.updateIfChanged(setLocalMap, composer, localMap3);
            ComposeHelpers.setKeyHash(hashCode3, composer, setKeyHash, composer);
            ComposeUtils3.updateIfChanged(setModifier, composer, contentNodeModifier);
            // The content object is composed here by ClickElement.compose inside the indented box.
            ClickElement.compose(content, composer);
            composer.end(true);
            // Closes the content box, then the outer column.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionLambda2(title, subtitle, icon, content, i, 4);
        }
    }

    /**
     * "Settings" page.
     */
    public static final void showPreferences(SettingsUiState settingsUiState, OneArgFunction update, OneArgFunction updateLocal,
            ValueProvider syncNow, OneArgFunction setAnalyticsEnabled, Composer composer, int i) {
        // The state and the first three callbacks are checked for null with getClass; a null among
        // them throws.
        settingsUiState.getClass();
        update.getClass();
        updateLocal.getClass();
        syncNow.getClass();
        composer.startRestartGroup(-1194604292);
        // Each of the five parameters adds either its unchanged or its changed bit, all compared
        // by instance. Skipping needs all five unchanged and bit 0 clear (0x2493 against 0x2492).
        int dirty = i | (composer.changedInstance(settingsUiState) ? 4 : 2) | (composer.changedInstance(update) ? 32 : 16)
                | (composer.changedInstance(updateLocal) ? 256 : 128) | (composer.changedInstance(syncNow) ? 2048 : 1024)
                | (composer.changedInstance(setAnalyticsEnabled) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.INSTANCE);
            AppState appState = controller.appState;
            ConnectivityMonitor connectivity = controller.connectivity;
            UserSettings settings = settingsUiState.settings;
            StorageUsage storage = settingsUiState.storage;
            SyncStatus syncStatus = settingsUiState.syncStatus;
            // The debounced syncing flag is passed to the body instead of the raw one.
            boolean showSyncing = ComposeUtils2.debounced(syncStatus.syncing, composer);
            ThemeSpec themeSpec = ThemeRegistry.find(connectivity.currentThemeId());
            String themeName;
            // Same lookup as on the me page: the registry entry's name, otherwise a matching
            // remote theme's name, otherwise a fixed label.
            if (themeSpec == null || (themeName = themeSpec.name) == null) {
                Iterator iterator = settingsUiState.themes.iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!Objects2.equal(((RemoteTheme) match).spec.id, connectivity.currentThemeId()));
                RemoteTheme remoteTheme = (RemoteTheme) match;
                if (remoteTheme != null) {
                    themeName = remoteTheme.spec.name;
                } else {
                    themeName = "\u8ddf\u968f\u58c1\u7eb8";
                }
            }
            Object remembered = composer.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                // dialogState starts as false and decides whether the sheet at the end of the page
                // is shown.
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState2 dialogState = (MutableState2) remembered;
            boolean controllerChanged = composer.changed(controller);
            Object remembered1 = composer.rememberedValue();
            if (controllerChanged || remembered1 == empty) {
                // FlagSyncCoroutine kind 1 receives the controller and dialogState. It runs as an
                // effect keyed on Unit and is rebuilt when the controller changes.
                remembered1 = new FlagSyncCoroutine(controller, dialogState, null, 1);
                composer.updateRememberedValue(remembered1);
            }
            ComposeUtils.runEffect((TwoArgFunction) remembered1, composer, Unit.INSTANCE);
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeOwner localMap = composer.currentCompositionLocalMap();
            ChainableModifier nodeModifier = ComposeUtils.composeModifier(composer, fillMaxSize);
            CompositionHolder.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NoOpDelegate.CREATE_NODE);
            } else {
                composer.useNode();
            }
            ComposeUtils3.updateIfChanged(NodeKeys.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeUtils3.updateIfChanged(NodeKeys.SET_LOCAL_MAP, composer, localMap);
            Integer keyHash = hashCode;
            ComposeUtils3.updateIfChanged(NodeKeys.SET_KEY_HASH, composer, keyHash);
            ComposeUtils3.sideEffectInit(composer);
            ComposeUtils3.updateIfChanged(NodeKeys.SET_MODIFIER, composer, nodeModifier);
            boolean controllerChanged2 = composer.changed(controller);
            Object remembered2 = composer.rememberedValue();
            if (controllerChanged2 || remembered2 == empty) {
                remembered2 = new ActionClickHandler(controller, 12);
                composer.updateRememberedValue(remembered2);
            }
            // SettingsContent receives every value and callback the page holds, including the
            // theme name computed above and the dialog state, so the body can open the sheet.
            ComposeUtils2.drawOption("\u8bbe\u7f6e", (ValueProvider) remembered2, null, false, null, null,
                    TimelineUtils2.rememberSubcomposition(-2140630195, new SettingsContent(controller, settings, update, themeName, dialogState,
                            storage, updateLocal, syncStatus, showSyncing, appState, syncNow, settingsUiState, setAnalyticsEnabled), composer),
                    composer, 12582918, 124);
            boolean dialogVisible = (Boolean) dialogState.getValue();
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = new StateUpdater(dialogState, 29);
                composer.updateRememberedValue(remembered3);
            }
            // DialogButtons kind 12 fills the sheet with the settings, the update callback and the
            // dialog state.
            Sheets.show(dialogVisible, (ValueProvider) remembered3, 0.0F,
                    TimelineUtils2.rememberSubcomposition(1838316743, new DialogButtons(settings, update, dialogState, 12), composer), composer,
                    24966, 4);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SettingsCall captures all five arguments and i.
            scope.block = new SettingsCall(settingsUiState, update, updateLocal, syncNow, setAnalyticsEnabled, i);
        }
    }

    /**
     * Settings page bound to its view model.
     */
    public static final void showPreferencesScreen(Composer composer, int i) {
        composer.startRestartGroup(-1769614626);
        if (composer.shouldExecute(i & 1, i != 0)) {
            Provider4 owner = ViewModelResolver.currentOwner(composer);
            if (owner == null) {
                // Without an owner the settings view model cannot be resolved, so an error is
                // reported and the function exits.
                ErrorReporter.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelCreationExtras extras = ViewModelResolver.defaultExtras(owner);
            ScopeRegistry factory = ViewModelResolver.currentScope(composer);
            // The page hands the app state's account side and its settings.
            AppState appState = ((MembershipSyncController) composer.consume(LocalScreenContext.INSTANCE)).appState;
            // The parameter supplier gives the view model both the account source and the settings
            // of the app state.
            SettingsViewModel settingsViewModel = (SettingsViewModel) ViewModelResolver.createViewModel(
                    ClassReferences.of(SettingsViewModel.class), owner.get(), extras, factory,
                    (ValueProvider) () -> new ScopeParameters(appState.accounts, appState.settings));
            ObservedState state = PagerMath.collectAsState(settingsViewModel.state, composer);
            ViewModelResolver.bind(settingsViewModel, composer, 8);
            SettingsUiState settingsUiState = (SettingsUiState) state.getValue();
            boolean viewModelChanged = composer.changedInstance(settingsViewModel);
            Object remembered = composer.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            if (viewModelChanged || remembered == empty) {
                // update is remembered against the view model instance, as are the three
                // references after it. Their identities stay stable, so the page's change flags
                // for them report no change.
                UpdateFunctionReference updateReference = new UpdateFunctionReference(1, settingsViewModel, SettingsViewModel.class, "update",
                        "update(Lkotlin/jvm/functions/Function1;)Lkotlinx/coroutines/Job;", 8, 0);
                composer.updateRememberedValue(updateReference);
                remembered = updateReference;
            }
            OneArgFunction update = (OneArgFunction) remembered;
            boolean viewModelChanged1 = composer.changedInstance(settingsViewModel);
            Object remembered1 = composer.rememberedValue();
            if (viewModelChanged1 || remembered1 == empty) {
                // updateLocal refers to the view model function of that name, which takes a
                // function and returns nothing.
                remembered1 = new UnitFunctionReference(1, settingsViewModel, SettingsViewModel.class, "updateLocal",
                        "updateLocal(Lkotlin/jvm/functions/Function1;)V", 0, 15);
                composer.updateRememberedValue(remembered1);
            }
            OneArgFunction updateLocal = (OneArgFunction) (CallableFunction) remembered1;
            boolean viewModelChanged2 = composer.changedInstance(settingsViewModel);
            Object remembered2 = composer.rememberedValue();
            if (viewModelChanged2 || remembered2 == empty) {
                JobFunctionReference syncReference = new JobFunctionReference(0, settingsViewModel, SettingsViewModel.class, "syncNow",
                        "syncNow()Lkotlinx/coroutines/Job;", 8, 2);
                composer.updateRememberedValue(syncReference);
                remembered2 = syncReference;
            }
            ValueProvider syncNow = (ValueProvider) remembered2;
            boolean viewModelChanged3 = composer.changedInstance(settingsViewModel);
            Object remembered3 = composer.rememberedValue();
            if (viewModelChanged3 || remembered3 == empty) {
                // setAnalyticsEnabled takes a boolean and is passed to the page as its last
                // callback.
                UnitFunctionReference analyticsReference = new UnitFunctionReference(1, settingsViewModel, SettingsViewModel.class,
                        "setAnalyticsEnabled", "setAnalyticsEnabled(Z)V", 0, 16);
                composer.updateRememberedValue(analyticsReference);
                remembered3 = analyticsReference;
            }
            showPreferences(settingsUiState, update, updateLocal, syncNow, (OneArgFunction) (CallableFunction) remembered3, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchFunction5(i, 11);
        }
    }

    /**
     * "Recycle bin" page with its confirmation dialog.
     */
    public static final void showRecycleBin(List list, RecycleBinModel recycleBinViewModel, Composer composer, int i) {
        list.getClass();
        composer.startRestartGroup(-242500824);
        // The list is compared with changed and the view model by instance. (dirty & 0x13) != 18
        // runs the body unless both are unchanged and bit 0 is clear.
        int dirty = i | (composer.changed(list) ? 4 : 2) | (composer.changedInstance(recycleBinViewModel) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.INSTANCE);
            Object remembered = composer.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            // pendingState holds the item waiting for confirmation, or null when no dialog is
            // open.
            MutableState2 pendingState = (MutableState2) remembered;
            boolean controllerChanged = composer.changed(controller);
            Object remembered1 = composer.rememberedValue();
            if (controllerChanged || remembered1 == empty) {
                remembered1 = new ActionClickHandler(controller, 10);
                composer.updateRememberedValue(remembered1);
            }
            // RecycleBinLambda kind 0 receives pendingState, so the list can set the item that the
            // dialog below then asks about.
            ComposeUtils2.drawOption("\u56de\u6536\u7ad9", (ValueProvider) remembered1, null, false, null, null,
                    TimelineUtils2.rememberSubcomposition(69067569, new RecycleBinLambda(list, controller, recycleBinViewModel, pendingState, 0),
                            composer),
                    composer, 12582918, 124);
            // A non-null pending item opens the dialog; null emits an empty group to keep the slot
            // layout the same.
            ListItem2 pendingItem = (ListItem2) pendingState.getValue();
            if (pendingItem == null) {
                composer.startReplaceableGroup(-205073399);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-205073398);
                long dialogColor = ((TextTheme) composer.consume(ThemeLocals.current)).surfaces.dialog;
                Object remembered2 = composer.rememberedValue();
                if (remembered2 == empty) {
                    remembered2 = new StateUpdater(pendingState, 27);
                    composer.updateRememberedValue(remembered2);
                }
                // The confirm slot is ActionLambda2 kind 5 with the controller, the view model,
                // the pending item and its state. The dismiss slot and SwitchLambda kind 22 use
                // the same item, and the text is the fixed PURGE_TEXT.
                Dialogs.alertDialog((ValueProvider) remembered2,
                        TimelineUtils2.rememberSubcomposition(-1989108250,
                                new ActionLambda2(controller, recycleBinViewModel, pendingItem, pendingState, 5), composer),
                        null, TimelineUtils2.rememberSubcomposition(339872292, new ZRenderLambda(pendingState, 4), composer),
                        TimelineUtils2.rememberSubcomposition(-1626114462, new SwitchLambda(22, pendingItem), composer), DeleteDialogTexts.PURGE_TEXT,
                        null, dialogColor, 0L, 0L, 0L, null, composer, 1772598);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ScopeAction kind 22 captures the list, the view model and i.
            scope.block = new ScopeAction(list, recycleBinViewModel, i, 22);
        }
    }

    /**
     * Recycle bin page bound to its view model.
     */
    public static final void showSettingsScreen(Composer composer, int i) {
        composer.startRestartGroup(2138078231);
        if (composer.shouldExecute(i & 1, i != 0)) {
            Provider4 owner = ViewModelResolver.currentOwner(composer);
            if (owner == null) {
                // Without an owner the recycle-bin view model cannot be resolved, so an error is
                // reported and the function exits.
                ErrorReporter.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelCreationExtras extras = ViewModelResolver.defaultExtras(owner);
            ScopeRegistry factory = ViewModelResolver.currentScope(composer);
            // The view model is resolved from the owner with no parameter supplier, and its list
            // state is collected before binding.
            RecycleBinModel recycleBinViewModel = (RecycleBinModel) ViewModelResolver.createViewModel(
                    ClassReferences.of(RecycleBinModel.class), owner.get(), extras, factory, null);
            ObservedState state = PagerMath.collectAsState(recycleBinViewModel.state, composer);
            ViewModelResolver.bind(recycleBinViewModel, composer, 8);
            // The current list and the same view model go to the recycle-bin page, whose
            // confirmation dialog calls into it.
            showRecycleBin((List) state.getValue(), recycleBinViewModel, composer, 64);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchFunction5(i, 13);
        }
    }

    /**
     * Masks the middle four digits of an 11-digit phone number; other values are returned unchanged.
     */
    public static final String maskPhone(String phone) {
        // The length is counted in UTF-16 chars, so any 11-char string is masked, not only digits.
        // For example, 12345678901 becomes 123****8901, and a 10-char value is returned unchanged.
        // A null phone throws on length.
        return phone.length() == 11 ? ComposeHelpers.concatStrings(StringUtils.prefix(3, phone), "****", StringUtils.suffix(4, phone)) : phone;
    }
}
