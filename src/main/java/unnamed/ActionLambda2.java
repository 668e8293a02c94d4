/*
 * Bundles up to four captured objects with a case number and, when invoked, casts them to the
 * types that case expects and runs the matching piece of UI or startup work. Most cases take a
 * Composer and an int of change bits and ask the composer whether to run. They then remember a
 * callback in the next slot and draw a text button, card, box or screen section with it. Case 7
 * ignores both arguments, builds and starts an AppContainer and returns it, while every other case
 * returns Unit.INSTANCE. The constructor that was used decides which field holds which argument,
 * and invoke3 relies on that layout.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;

import wiki.zyue.timeline.shared.model.ApiKey;
import wiki.zyue.timeline.shared.model.MomentVersion;
import wiki.zyue.timeline.shared.model.Timeline;
import wiki.zyue.timeline.shared.model.theme.ThemeSpec;

public final class ActionLambda2 implements TwoArgFunction {
    /**
     * Picks the branch of invoke3. Values outside 0–15, including negatives, fall to the default
     * branch.
     */
    public final int caseIndex;
    /**
     * The four fields are typed only as Object and each branch casts them, so a type mismatch
     * shows up as a ClassCastException when invoke3 runs, not when the lambda is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ActionLambda2(Object first, Object second, Object third, Object fourth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Stores the same fields as the first constructor. The int before caseIndex is not kept
     * anywhere, so it only gives this overload a different signature.
     */
    public ActionLambda2(Object first, Object second, Object third, Object fourth, int unusedTag, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Stores obj in second and appState in third, the reverse of their parameter order. Cases 6
     * and 10 read second as the other value and third as AppState, which matches this layout.
     */
    public ActionLambda2(MembershipSyncController membershipSyncController, AppState appState, Object obj, MutableState2 mutableState2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = membershipSyncController;
        this.third = appState;
        this.second = obj;
        this.fourth = mutableState2;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke3(Object obj, Object obj2) {
        // In every case except 7, obj is the Composer and obj2 the boxed change bits. Cases that
        // never read obj2 pass a fixed StateFactory.changedBits value on instead.
        switch (this.caseIndex) {
            case 0:
                ThemeSpec themeSpec = (ThemeSpec) this.first;
                TimelineState timelineState = (TimelineState) this.second;
                AppState appState = (AppState) this.third;
                JsonBufferWriter jsonBufferWriter = (JsonBufferWriter) this.fourth;
                Composer composer = (Composer) obj;
                int intValue0 = (Integer) obj2;
                // shouldExecute gets the lowest bit and whether the low two bits differ from 2.
                // For example, bits 2 give (0, false), bits 3 give (1, true) and bits 0 give (0,
                // true). When it returns false, skipCurrentGroup moves past this group without
                // running its body. Cases 1, 5, 6, 8, 9, 10, 14 and 15 use the same check.
                if (composer.shouldExecute(intValue0 & 1, (intValue0 & 3) != 2)) {
                    // The theme spec is provided around TimelineBodyLambda, which is built from
                    // the timeline state, app state and writer. The numeric argument is a fixed
                    // key for that lambda.
                    LocalProviders.provide(ThemeManager.local.provides(themeSpec), ComposeUtils.ComposableLambda(1736028099, new TimelineBodyLambda(timelineState, appState, jsonBufferWriter), composer), composer, 48);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                Object obj3 = this.first;
                Object obj4 = this.second;
                Object obj5 = this.third;
                Object obj6 = this.fourth;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The StateUpdater2 is built only while the slot is still EMPTY and is then
                    // stored, so later runs reuse the same instance.
                    Object nextSlot = composer2.nextSlot();
                    EmptyValue empty = ComposerConstants.EMPTY;
                    if (nextSlot == empty) {
                        nextSlot = new StateUpdater2((MutableState2) obj4, 3);
                        composer2.updateRememberedValue(nextSlot);
                    }
                    // The remembered updater is attached to the modifier taken from first. The box
                    // policy aligns content to the top-start corner.
                    ChainableModifier bindModifier = Objects2.bindModifier((ChainableModifier) obj3, (OneArgFunction) nextSlot);
                    BoxMeasurePolicy createState = ComposeRunner.boxPolicy(Alignments.TOP_START, true);
                    // Long.hashCode folds the 64-bit id into an int as high half XOR low half. For
                    // example, an id of 0x1_00000002 gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composer2.compositionId);
                    ComposeOwner owner = composer2.getOwner();
                    ChainableModifier withModifier = EffectRunner.withModifier(composer2, bindModifier);
                    NodeFactory nodeFactory = Counter2.nodeFactory;
                    // A new node is created from nodeFactory only while inserting; otherwise the
                    // existing node is reused. The updateIfChanged calls that follow then apply
                    // the policy, owner, hash and modifier to whichever node is current.
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUtils3.updateIfChanged(NodeKeys.setMeasurePolicy, composer2, createState);
                    ComposeUtils3.updateIfChanged(NodeKeys.setOwner, composer2, owner);
                    ComposeUtils3.updateIfChanged(NodeKeys.setHash, composer2, Integer.valueOf(hashCode));
                    // sideEffectInit sits between the hash and modifier updates, so the modifier
                    // is applied after it.
                    ComposeUtils3.sideEffectInit(composer2);
                    ComposeUtils3.updateIfChanged(NodeKeys.setModifier, composer2, withModifier);
                    // The content lambda from third is drawn inside the node with change bits 0,
                    // before the node's scope is closed below.
                    ComposableLambda2 composableLambda2Impl = (ComposableLambda2) obj5;
                    composableLambda2Impl.invoke3(composer2, 0);
                    // This second remembered value is read from the slot after the content. Each
                    // nextSlot call advances, so both remembered objects depend on being requested
                    // in this same order on every run.
                    Object nextSlot2 = composer2.nextSlot();
                    if (nextSlot2 == empty) {
                        nextSlot2 = new StateUpdater((MutableState2) obj4, 6);
                        composer2.updateRememberedValue(nextSlot2);
                    }
                    ((ContentProvider) obj6).provide((ValueProvider) nextSlot2, composer2, 6);
                    // endScope(true) closes the node opened by startNode, after the provider from
                    // fourth has run.
                    composer2.endScope(true);
                } else {
                    composer2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ValueProvider valueProvider = (ValueProvider) this.first;
                ChainableModifier chainableModifier = (ChainableModifier) this.second;
                BoxStyle boxStyle = (BoxStyle) this.third;
                BoxLayout boxLayout = (BoxLayout) this.fourth;
                // Cases 2, 3, 4, 11, 12, 13 and the default ignore obj2 and do no skip check of
                // their own. They forward the fields to a screen function with a fixed changedBits
                // value.
                TimelineUtils.renderInBox(valueProvider, chainableModifier, boxStyle, boxLayout, composer3, StateFactory.changedBits(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                Modifiers composeElement = (Modifiers) this.first;
                ShapeSet contentElement = (ShapeSet) this.second;
                Typography stateHost = (Typography) this.third;
                ComposableLambda2 composableLambda2Impl2 = (ComposableLambda2) this.fourth;
                ContainerHost.drawContainerFromLocal(composeElement, contentElement, stateHost, composableLambda2Impl2, composer4, StateFactory.changedBits(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                String str = (String) this.first;
                String str2 = (String) this.second;
                TextStyle2 textStyle2 = (TextStyle2) this.third;
                // The fourth field is passed on uncast, as Object.
                Object composableLambda2Impl3 = this.fourth;
                AccountScreens.showTitleHeader(str, str2, textStyle2, composableLambda2Impl3, composer5, StateFactory.changedBits(3127));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                MembershipSyncController membershipSyncController = (MembershipSyncController) this.first;
                RecycleBinModel recycleBinModel = (RecycleBinModel) this.second;
                ListItem2 listItem2 = (ListItem2) this.third;
                MutableState2 mutableState2 = (MutableState2) this.fourth;
                if (composer6.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Using `|` rather than `||` makes every changed call run on each pass, so an
                    // earlier true never stops a later key from being checked. The mutable state
                    // is not a key, so the task keeps the state it was built with.
                    boolean changed3 = composer6.changed(membershipSyncController) | composer6.changedInstance(recycleBinModel) | composer6.changedInstance(listItem2);
                    Object nextSlot6 = composer6.nextSlot();
                    if (changed3 || nextSlot6 == ComposerConstants.EMPTY) {
                        // CallableTask receives the mutable state second, not last as it is stored
                        // in this lambda.
                        nextSlot6 = new CallableTask(membershipSyncController, mutableState2, recycleBinModel, listItem2, 4);
                        composer6.updateRememberedValue(nextSlot6);
                    }
                    // The text colour comes from the theme's contentColor, which is read by
                    // consuming the container state.
                    ComposeUtils2.StyledText("彻底删除", (ValueProvider) nextSlot6, null, ((LocalTextSettings) composer6.consume(ContainerHost.localContainerState)).theme.contentColor, false, composer6, 6, 20);
                } else {
                    composer6.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                MembershipSyncController membershipSyncController2 = (MembershipSyncController) this.first;
                CounterState resendTimer = (CounterState) this.second;
                AppState appState2 = (AppState) this.third;
                MutableState2 mutableState22 = (MutableState2) this.fourth;
                if (composer7.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // While getSeconds() is positive, the label is the seconds joined with
                    // "s"; otherwise it is 获取验证码. getSeconds() is called up to three times
                    // here.
                    String concat = resendTimer.getSeconds() > 0 ? Utils.concat(resendTimer.getSeconds(), "s") : "获取验证码";
                    // Only the controller and app state are keys. resendTimer and the mutable
                    // state are captured when the task is first built and are kept until a key
                    // changes.
                    boolean changed4 = composer7.changed(membershipSyncController2) | composer7.changedInstance(appState2);
                    Object nextSlot7 = composer7.nextSlot();
                    if (changed4 || nextSlot7 == ComposerConstants.EMPTY) {
                        nextSlot7 = new CallableTask(membershipSyncController2, resendTimer, appState2, mutableState22, 3);
                        composer7.updateRememberedValue(nextSlot7);
                    }
                    // The button is enabled only when getSeconds() is exactly 0. A negative
                    // value shows the fallback label but leaves the button disabled.
                    ComposeUtils2.StyledText(concat, (ValueProvider) nextSlot7, null, 0L, resendTimer.getSeconds() == 0, composer7, 0, 12);
                } else {
                    composer7.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 7:
                // Case 7 builds the container from the four fields and installs logging, crash
                // handling and lifecycle watchers. It then starts the container's background jobs
                // and returns the container instead of Unit.
                AppContainer appContainer = new AppContainer((AppPlatform) this.first, (AppConfig) this.second, (CivilClock) this.third, (ValueProvider) this.fourth);
                Dispatcher appLogWriter = Analytics.logger;
                Dispatcher logWriter = appContainer.diagnosticLogger;
                // Analytics.logger is swapped to the container's diagnostic logger before
                // logAppStart and the rest of startup run, so later calls through Analytics use
                // that logger.
                Analytics.logger = logWriter;
                appContainer.logAppStart(AppStartType.COLD);
                SystemQueries systemQueries = appContainer.contextHelper;
                StateSupplier stateSupplier = new StateSupplier(appContainer, 0);
                Context applicationContext = systemQueries.context.getApplicationContext();
                // Lifecycle callbacks need an Application. If the application context is some
                // other Context, neither watcher is registered and startup carries on.
                Application application = applicationContext instanceof Application ? (Application) applicationContext : null;
                if (application != null) {
                    application.registerActivityLifecycleCallbacks(new ActivityRestartWatcher(stateSupplier));
                    // The usage meter counts the time on and off the screen from these changes.
                    application.registerActivityLifecycleCallbacks(new UsageForegroundWatcher(appContainer.eventSink));
                }
                // The crash store's record method is wrapped as the global crash handler.
                CrashReporterKt.CRASH_HANDLER = new DispatchTask(1, appContainer.crashStore, CrashReporter.class, "record", "record(Ljava/lang/Throwable;)V", 0, 9);
                Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                // Wrapping is skipped when the default handler is already a CrashReportingHandler,
                // so running this twice does not nest wrappers. Otherwise the previous handler,
                // which may be null, is handed to the new one.
                if (!(defaultUncaughtExceptionHandler instanceof CrashReportingHandler)) {
                    Thread.setDefaultUncaughtExceptionHandler(new CrashReportingHandler(defaultUncaughtExceptionHandler));
                }
                ErrorLogger.instance = new ComposeRenderer(4, appContainer);
                RuntimeHelpers.launch(appContainer.scope, null, null, new AppInitCoroutine(appContainer, null, 0), 3);
                UsageMeter usageMeter = appContainer.eventSink;
                // paused acts as a once-only guard. It is set before the two coroutines launch, so
                // a later pass finds it true and launches nothing.
                if (!usageMeter.paused) {
                    usageMeter.paused = true;
                    RuntimeHelpers.launch(usageMeter.scope, null, null, new ViewCompositionCoroutine(usageMeter, null, 3), 3);
                    RuntimeHelpers.launch(usageMeter.scope, null, null, new FlushLauncher(usageMeter, null, 1), 3);
                }
                ConnectionRetryMonitor connectionRetryMonitor = appContainer.syncScheduler;
                // A null retryJob means the monitor loop has not been started. Storing the
                // launched job blocks a second start, and requestRetry is called only after both
                // coroutines are launched.
                if (connectionRetryMonitor.retryJob == null) {
                    connectionRetryMonitor.retryJob = RuntimeHelpers.launch(connectionRetryMonitor.scope, null, null, new ConnectionMonitorLoop(connectionRetryMonitor, null, 0), 3);
                    RuntimeHelpers.launch(connectionRetryMonitor.scope, null, null, new DelayedCoroutine(connectionRetryMonitor.policy, connectionRetryMonitor, null, 27), 3);
                    connectionRetryMonitor.requestRetry();
                }
                ReminderScheduler reminderScheduler = appContainer.reminderScheduler;
                // The same once-only guard uses job here. The worker runs in the settings source
                // scope and is given delayedCoroutine wrapped by RetryWrapper.
                if (reminderScheduler.job == null) {
                    DelayedCoroutine delayedCoroutine = new DelayedCoroutine(reminderScheduler, null, 12);
                    RetryWrapper retryWrapper = new RetryWrapper(6, delayedCoroutine);
                    reminderScheduler.job = RuntimeHelpers.launch(reminderScheduler.settingsSource, null, null, new CoroutineWorker(reminderScheduler, retryWrapper, null, 2), 3);
                }
                // These two coroutines launch on every pass, with no guard.
                RuntimeHelpers.launch(appContainer.scope, null, null, new TimelineBootstrapCoroutine(appContainer, null, 9), 3);
                RuntimeHelpers.launch(appContainer.scope, null, null, new RefreshCoroutine(appContainer, null, 1), 3);
                return appContainer;
            case 8:
                Composer composer8 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                MembershipSyncController membershipSyncController3 = (MembershipSyncController) this.first;
                TimelineStateHolder timelineStateHolder = (TimelineStateHolder) this.second;
                MomentVersion momentVersion = (MomentVersion) this.third;
                MutableState2 mutableState23 = (MutableState2) this.fourth;
                if (composer8.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // Any change to the controller, holder or version rebuilds the task. The
                    // mutable state is captured at creation only.
                    boolean changed6 = composer8.changed(membershipSyncController3) | composer8.changedInstance(timelineStateHolder) | composer8.changedInstance(momentVersion);
                    Object nextSlot9 = composer8.nextSlot();
                    if (changed6 || nextSlot9 == ComposerConstants.EMPTY) {
                        nextSlot9 = new CallableTask(membershipSyncController3, mutableState23, timelineStateHolder, momentVersion, 5);
                        composer8.updateRememberedValue(nextSlot9);
                    }
                    ComposeUtils2.StyledText("恢复", (ValueProvider) nextSlot9, null, 0L, false, composer8, 6, 28);
                } else {
                    composer8.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer9 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                MembershipSyncController membershipSyncController4 = (MembershipSyncController) this.first;
                Awaitable awaitable = (Awaitable) this.second;
                MutableState2 mutableState24 = (MutableState2) this.third;
                MutableState2 mutableState25 = (MutableState2) this.fourth;
                if (composer9.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // The icon is read from AppIcons.currentLocation on each run. LocateAction is
                    // rebuilt only when the controller or awaitable changes, and both mutable
                    // states are captured when it is built.
                    TextStyle2 locationIcon = (TextStyle2) AppIcons.currentLocation.getValue();
                    boolean changed5 = composer9.changed(membershipSyncController4) | composer9.changedInstance(awaitable);
                    Object nextSlot10 = composer9.nextSlot();
                    if (changed5 || nextSlot10 == ComposerConstants.EMPTY) {
                        nextSlot10 = new LocateAction(membershipSyncController4, mutableState24, awaitable, mutableState25);
                        composer9.updateRememberedValue(nextSlot10);
                    }
                    ComposeUtils2.HotkeyCard(locationIcon, (ValueProvider) (CallableAction) nextSlot10, PaintFactory.applyModifier(NoopModifier.INSTANCE, new LambdaFactoryOne(20)), ((LocalTextSettings) composer9.consume(ContainerHost.localContainerState)).theme.accent, 0L,
                            "用当前位置", composer9, 196608, 16);
                } else {
                    composer9.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer10 = (Composer) obj;
                int intValue6 = (Integer) obj2;
                MembershipSyncController membershipSyncController5 = (MembershipSyncController) this.first;
                AppState appState3 = (AppState) this.third;
                // The fields follow the third constructor's layout: second holds the ApiKey and
                // third the AppState.
                ApiKey apiKey = (ApiKey) this.second;
                MutableState2 mutableState26 = (MutableState2) this.fourth;
                if (composer10.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    boolean changed8 = composer10.changed(membershipSyncController5) | composer10.changedInstance(appState3) | composer10.changedInstance(apiKey);
                    Object nextSlot12 = composer10.nextSlot();
                    if (changed8 || nextSlot12 == ComposerConstants.EMPTY) {
                        nextSlot12 = new CallableTask(membershipSyncController5, appState3, apiKey, mutableState26, 8);
                        composer10.updateRememberedValue(nextSlot12);
                    }
                    ComposeUtils2.StyledText("吊销", (ValueProvider) nextSlot12, null, ((LocalTextSettings) composer10.consume(ContainerHost.localContainerState)).theme.contentColor, false, composer10, 6, 20);
                } else {
                    composer10.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer11 = (Composer) obj;
                ApiKey apiKey2 = (ApiKey) this.first;
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.second;
                Integer integer = (Integer) this.third;
                OneArgFunction oneArgFunction = (OneArgFunction) this.fourth;
                AppComposeUtils.ShowApiKeyCard(apiKey2, linkedHashMap, integer, oneArgFunction, composer11, StateFactory.changedBits(3073));
                return Unit.INSTANCE;
            case 12:
                Composer composer12 = (Composer) obj;
                String str3 = (String) this.first;
                String str4 = (String) this.second;
                FieldStyle fieldStyle = (FieldStyle) this.third;
                NavigationAction navigationAction = (NavigationAction) this.fourth;
                CommonCodecUtils.LabeledValueRow(str3, str4, fieldStyle, navigationAction, composer12, StateFactory.changedBits(439));
                return Unit.INSTANCE;
            case 13:
                Composer composer13 = (Composer) obj;
                String str5 = (String) this.first;
                List list2 = (List) this.second;
                StyleCompilerOptions styleCompilerOptions = (StyleCompilerOptions) this.third;
                OptionSelectHandler optionSelectHandler = (OptionSelectHandler) this.fourth;
                TimelineUiUtils.OptionPicker(str5, list2, styleCompilerOptions, optionSelectHandler, composer13, StateFactory.changedBits(4609));
                return Unit.INSTANCE;
            case 14:
                Composer composer14 = (Composer) obj;
                int intValue7 = (Integer) obj2;
                AccountViewModel accountViewModel = (AccountViewModel) this.first;
                AccountAction accountAction = (AccountAction) this.second;
                MembershipSyncController membershipSyncController6 = (MembershipSyncController) this.third;
                MutableState2 mutableState27 = (MutableState2) this.fourth;
                if (composer14.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    boolean changed10 = composer14.changedInstance(accountViewModel) | composer14.changedInstance(accountAction) | composer14.changed(membershipSyncController6);
                    Object nextSlot15 = composer14.nextSlot();
                    if (changed10 || nextSlot15 == ComposerConstants.EMPTY) {
                        // Unlike case 10, this 吊销 button keys on the view model and action and
                        // receives the controller third.
                        nextSlot15 = new CallableTask(accountViewModel, accountAction, membershipSyncController6, mutableState27, 11);
                        composer14.updateRememberedValue(nextSlot15);
                    }
                    ComposeUtils2.StyledText("吊销", (ValueProvider) nextSlot15, null, ((LocalTextSettings) composer14.consume(ContainerHost.localContainerState)).theme.contentColor, false, composer14, 6, 20);
                } else {
                    composer14.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer15 = (Composer) obj;
                int intValue8 = (Integer) obj2;
                MembershipSyncController membershipSyncController7 = (MembershipSyncController) this.first;
                UserSettingsViewModel userSettingsViewModel = (UserSettingsViewModel) this.second;
                Timeline timeline = (Timeline) this.third;
                MutableState2 mutableState28 = (MutableState2) this.fourth;
                if (composer15.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    // The task is rebuilt when the controller, view model or timeline changes, and
                    // it captures the mutable state when built.
                    boolean changed12 = composer15.changed(membershipSyncController7) | composer15.changedInstance(userSettingsViewModel) | composer15.changedInstance(timeline);
                    Object nextSlot18 = composer15.nextSlot();
                    if (changed12 || nextSlot18 == ComposerConstants.EMPTY) {
                        nextSlot18 = new CallableTask(membershipSyncController7, userSettingsViewModel, timeline, mutableState28, 14);
                        composer15.updateRememberedValue(nextSlot18);
                    }
                    ComposeUtils2.StyledText("删除", (ValueProvider) nextSlot18, null, ((LocalTextSettings) composer15.consume(ContainerHost.localContainerState)).theme.contentColor, false, composer15, 6, 20);
                } else {
                    composer15.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            // Any caseIndex not listed above, whether 16 or higher or negative, lands here and
            // draws TimelineEditor.
            default:
                Composer composer16 = (Composer) obj;
                TimelineEdit timelineEdit = (TimelineEdit) this.first;
                TimelineEditUiState timelineEditUiState = (TimelineEditUiState) this.second;
                ComposeLambda composeLambda = (ComposeLambda) this.third;
                OneArgFunction oneArgFunction2 = (OneArgFunction) this.fourth;
                TimelineComposablesKt.TimelineEditor(timelineEdit, timelineEditUiState, composeLambda, oneArgFunction2, composer16, StateFactory.changedBits(65));
                return Unit.INSTANCE;
        }
    }
}
