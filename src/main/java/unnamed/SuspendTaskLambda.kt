/*
 * Runs seven coroutine bodies from one class as a resumable state machine: invoke3 builds a fresh
 * copy through create and starts invokeSuspend, which switches first on variant and then on label.
 * Before each call that may suspend, a body stores its locals in the saved fields, sets label and
 * returns the suspended marker if the call suspended. A later invokeSuspend call then resumes at
 * that label with the awaited value or failure in result. The bodies install an Android update
 * under a mutex, relay channel items to launched jobs, start host tasks and collect their events,
 * show startup notices in a loop, save a profile and report the outcome, and run a block while
 * holding a mutator slot and a mutex.
 */
package unnamed

import java.util.concurrent.CancellationException
import wiki.zyue.timeline.client.data.update.AndroidUpdateRecord
import wiki.zyue.timeline.client.data.update.AndroidUpdater
import wiki.zyue.timeline.shared.api.common.ApiError
import wiki.zyue.timeline.shared.model.FuzzyDate

/**
 * Local aliases give the state machine shorter names for the runtime types it casts to; they add
 * no behaviour of their own.
 */
private typealias MutableStateHolder = MutableState
private typealias SnapshotMutableState = MutableState
private typealias StateReader = ObservedState
private typealias CoroutineScopeHandle = CoroutineScope
private typealias JobHandle = Job
private typealias MutexLock = LockImpl
private typealias CoroutineMarker = CoroutineSuspendedMarker
private typealias ResultFailure = Failure
private typealias AppController = MembershipSyncController
private typealias ValueFunction = ValueProvider

/** Shared body of several suspend lambdas; [variant] selects which one runs. */
class SuspendTaskLambda : SuspendLambdaBase, TwoArgFunction {
    /**
     * Resume point inside the current variant's body; 0 means first run, and a value that body
     * does not handle reaches its illegal-state branch.
     */
    @JvmField var label: Int = 0
    /**
     * saved1 to saved4 carry locals across suspensions and mean different things per variant, for
     * example saved1 is the install mutex in variant 0 and the channel iterator in variant 1.
     */
    @JvmField var saved1: Any? = null
    /**
     * Selects the body: 0 update install, 1 channel relay, 2 host startup, 3 notice loop, 4
     * profile save, 5 and 6 the mutator-guarded block; any value above 5 runs the last body.
     */
    @JvmField val variant: Int
    @JvmField var saved3: Any? = null
    @JvmField var saved4: Any? = null
    /**
     * captured1 and captured2 are the values closed over; create copies them into each new
     * instance and they are never reassigned.
     */
    @JvmField val captured1: Any?
    @JvmField val captured2: Any?
    @JvmField var saved2: Any? = null

    /**
     * Variant 0: an optional job to wait for, the updater, and the version string to install.
     */
    constructor(job: JobHandle?, updater: AndroidUpdater, version: String, completion: Continuation?) : super(2, completion) {
        variant = 0
        captured2 = job
        saved3 = updater
        captured1 = version
    }

    /**
     * Used for variants 3, 5 and 6, which need only two closed-over values.
     */
    constructor(first: Any?, second: Any?, completion: Continuation?, variant: Int) : super(2, completion) {
        this.variant = variant
        captured1 = first
        captured2 = second
    }

    /**
     * Variant 1: the channel to drain, the target handed to each launched job, and two states
     * passed along with it.
     */
    constructor(
        channel: ReceiveChannelHandle,
        target: ItemTarget,
        firstState: MutableStateHolder,
        secondState: MutableStateHolder,
        completion: Continuation?
    ) : super(2, completion) {
        variant = 1
        saved3 = channel
        saved4 = target
        captured1 = firstState
        captured2 = secondState
    }

    /**
     * Shared by variants 2 and 4, which keep five values; variant 4 reads the fourth and fifth as
     * states it reads and resets.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        state: MutableStateHolder,
        fifth: Any?,
        completion: Continuation?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        saved2 = first
        saved3 = second
        saved4 = third
        captured1 = state
        captured2 = fifth
    }

    /**
     * Every call gets its own instance from create, so label and saved fields start clean and two
     * concurrent runs never share resume state.
     */
    override fun invoke3(scope: Any?, continuation: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val scopeHandle = scope as CoroutineScopeHandle
        val completion = continuation as Continuation
        return when (variant) {
            // Each branch is the same create-then-run call; only the shape of the cast result
            // differs per variant.
            0 -> (create(completion, scopeHandle) as SuspendTaskLambda).invokeSuspend(unit)
            1 -> (create(completion, scopeHandle) as SuspendTaskLambda).invokeSuspend(unit)
            2 -> (create(completion, scopeHandle) as SuspendTaskLambda).invokeSuspend(unit)
            // The variant 3 body loops with no exit besides suspending or the illegal-state
            // branch, so its return value is dropped and the caller is told it suspended.
            3 -> {
                (create(completion, scopeHandle) as SuspendTaskLambda).invokeSuspend(unit)
                CoroutineMarker.COROUTINE_SUSPENDED
            }
            4 -> (create(completion, scopeHandle) as SuspendTaskLambda).invokeSuspend(unit)
            5 -> (create(completion, scopeHandle) as SuspendTaskLambda).invokeSuspend(unit)
            else -> (create(completion, scopeHandle) as SuspendTaskLambda).invokeSuspend(unit)
        }
    }

    /**
     * Variants 1, 2, 4, 5 and 6 also keep the scope passed as value, because their bodies launch
     * into it or read its Job; variants 0 and 3 discard it.
     */
    override fun create(completion: Continuation?, value: Any?): Continuation {
        val variant = this.variant
        val second = this.captured2
        val first = this.captured1
        when (variant) {
            // Variant 0 moves the updater through saved3 because invokeSuspend later reuses saved2
            // for the updater it restores after a suspension.
            0 -> return SuspendTaskLambda(second as JobHandle?, saved3 as AndroidUpdater, first as String, completion)
            1 -> {
                val task = SuspendTaskLambda(
                    saved3 as ReceiveChannelHandle,
                    saved4 as ItemTarget,
                    first as MutableStateHolder,
                    second as MutableStateHolder,
                    completion
                )
                // saved2 holds the scope that each relayed item is launched into.
                task.saved2 = value
                return task
            }
            2 -> {
                val task = SuspendTaskLambda(
                    saved2 as TaskHost,
                    saved3 as StartupSource,
                    saved4 as ObservedSource,
                    first as TrackedState,
                    second as AppController,
                    completion,
                    2
                )
                // saved1 holds the scope both host tasks are launched into.
                task.saved1 = value
                return task
            }
            3 -> return SuspendTaskLambda(first as AppController, second as NoticeRepository, completion, 3)
            4 -> {
                val task = SuspendTaskLambda(
                    saved2 as AppController,
                    saved3 as ProfileEditor,
                    saved4 as MutableStateHolder,
                    first as MutableStateHolder,
                    second as MutableStateHolder,
                    completion,
                    4
                )
                // The scope is stored here as in the other variants; the body clears saved1 before
                // its one suspension.
                task.saved1 = value
                return task
            }
            5 -> {
                val task = SuspendTaskLambda(first as MutatorLock, second as SuspendBlock, completion, 5)
                // saved4 holds the scope until label 0 reads its Job and then reuses the field for
                // the mutator.
                task.saved4 = value
                return task
            }
            else -> {
                val task = SuspendTaskLambda(first as SimpleMutatorLock, second as SuspendBlock, completion, 6)
                task.saved4 = value
                return task
            }
        }
    }

    /**
     * result holds the value or failure of the call that last suspended; throwOnFailure rethrows
     * that failure at the point the body resumes.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (variant) {
            // Order of steps: join the optional job (label 1), take the updater's install mutex
            // (label 2), run install (label 3); the mutex is released on every exit once taken.
            0 -> {
                val label = this.label
                val lock: MutexLock
                val updater: AndroidUpdater
                val version: String
                var failure: Exception? = null
                // Resuming after install: a cancellation or a non-Exception throwable releases the
                // mutex and propagates, while an ordinary Exception is kept as failure for the
                // recovery below.
                if (label == 3) {
                    version = saved4 as String
                    updater = saved2 as AndroidUpdater
                    lock = saved1 as MutexLock
                    try {
                        CoreUtils.throwOnFailure(result)
                    } catch (e: CancellationException) {
                        lock.unlock(null)
                        throw e
                    } catch (e: Exception) {
                        failure = e
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                } else {
                    // Resuming after the mutex was acquired; control falls through to the install
                    // call.
                    if (label == 2) {
                        version = saved4 as String
                        updater = saved2 as AndroidUpdater
                        lock = saved1 as MutexLock
                        CoreUtils.throwOnFailure(result)
                    } else {
                        // Resuming after the join, then continuing to take the mutex just like a
                        // first run without a job.
                        if (label == 1) {
                            CoreUtils.throwOnFailure(result)
                        } else if (label == 0) {
                            CoreUtils.throwOnFailure(result)
                            // With no job to wait for, the body goes straight to the mutex without
                            // suspending.
                            val job = captured2 as JobHandle?
                            if (job != null) {
                                this.label = 1
                                if (job.join(this) === suspended) {
                                    return suspended
                                }
                            }
                        } else {
                            // Any other label means invokeSuspend ran without a matching
                            // suspension.
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // These values are read fresh here and stored in saved fields so labels 2
                        // and 3 can restore them after a suspension.
                        updater = saved3 as AndroidUpdater
                        lock = updater.installMutex
                        version = captured1 as String
                        saved1 = lock
                        saved2 = updater
                        saved4 = version
                        this.label = 2
                        if (lock.lock(this) === suspended) {
                            return suspended
                        }
                    }
                    try {
                        saved1 = lock
                        saved2 = updater
                        saved4 = version
                        this.label = 3
                        if (updater.install(version, this) === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        lock.unlock(null)
                        throw e
                    } catch (e: Exception) {
                        failure = e
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                }
                // Recovery runs under the mutex; if any step throws, the mutex is released before
                // the throwable leaves.
                if (failure != null) {
                    try {
                        CoreUtils.logError(LogCategory.UPDATE, "AndroidUpdater.install", failure)
                        // The stored record is rewritten only when none exists or it belongs to
                        // this version; for a record of another version, say "2.0" while
                        // installing "2.1", it is left untouched.
                        val record: AndroidUpdateRecord? = updater.loadRecord()
                        if (record == null || Checks.areEqual(record.version, version)) {
                            updater.saveRecord(
                                if (record != null)
                                    AndroidUpdateRecord.copyWith(
                                        record, "verified",
                                        (updater.clock.provideValue() as Number).toLong(), null, null, null, 3199
                                    )
                                else null
                            )
                        }
                        val reason = FailureReason.OTHER
                        // The status moves to FAILED with 0 only when reportFailure returns true.
                        if (updater.reportFailure(version, InstallFailure(version, reason))) {
                            val status = updater.status
                            val phase = UpdatePhase.FAILED
                            status.update(UpdateStatus(phase, 0L))
                        }
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                }
                // Reached after a completed install or a handled failure, so the mutex taken at
                // label 2 is released exactly once on these paths.
                lock.unlock(null)
                return outcome
            }
            // Drains the channel, launching one job per relayed item into the stored scope until
            // the iterator reports no more elements.
            1 -> {
                val channel = saved3 as ReceiveChannelHandle
                val label = this.label
                val iterator: ChannelIteratorHandle
                val scope: CoroutineScopeHandle
                var hasNext: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    iterator = saved1 as ChannelIteratorHandle
                    scope = saved2 as CoroutineScopeHandle
                    CoreUtils.throwOnFailure(result)
                    hasNext = result
                } else {
                    CoreUtils.throwOnFailure(result)
                    scope = saved2 as CoroutineScopeHandle
                    // The iterator is created once and kept in saved1 so every resumption
                    // continues the same iteration.
                    iterator = channel.iterator()
                    saved2 = scope
                    saved1 = iterator
                    this.label = 1
                    hasNext = iterator.hasNext(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                // Loops without suspending while hasNext answers at once; when it suspends, the
                // suspended marker is returned and the answer arrives later through label 1.
                do {
                    if (!(hasNext as Boolean)) {
                        return outcome
                    }
                    val received = iterator.next()
                    // Prefer the newest element already queued over the one just received.
                    val latest = ChannelResults.getOrNull(channel.tryReceive())
                    // One extra element is taken per pass: with A, B and C queued, next gives A,
                    // tryReceive gives B and B is launched, and the next pass takes C.
                    val item = latest ?: received
                    val target = saved4 as ItemTarget
                    val firstState = captured1 as MutableStateHolder
                    val secondState = captured2 as MutableStateHolder
                    // The launched job runs independently in the scope; this loop does not wait
                    // for it before reading on.
                    CoroutineLauncher.launch(
                        scope, null, null,
                        ItemLaunchLambda(item, target, firstState, secondState, null, 1), 3
                    )
                    saved2 = scope
                    saved1 = iterator
                    this.label = 1
                    hasNext = iterator.hasNext(this)
                } while (hasNext !== suspended)
                return suspended
            }
            // Starts two host tasks in the scope, then suspends collecting the host's events until
            // that collection ends.
            2 -> {
                val host = saved2 as TaskHost
                val scope = saved1 as CoroutineScopeHandle?
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        CoreUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoreUtils.throwOnFailure(result)
                    val input = saved3 as StartupSource
                    // The first task gets the startup source; the second gets the observed source
                    // and the tracked state.
                    CoroutineLauncher.launch(scope, null, null, HostTaskLambda(host, input, null, 5), 3)
                    val observed = saved4 as ObservedSource
                    val tracked = captured1 as TrackedState
                    CoroutineLauncher.launch(scope, null, null, HostTaskLambda(host, observed, tracked, null, 6), 3)
                    val events = host.events
                    val controller = captured2 as AppController
                    // Each collected event goes to the controller through this collector.
                    val collector = EventCollector(controller, 3)
                    // The scope is no longer needed, so the reference is dropped before the
                    // long-running collect.
                    saved1 = null
                    this.label = 1
                    if (events.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Repeats forever: wait for the first notice that passes the filter, pause 600 ms,
            // recheck it against current state, act on it by type, and for snackbars wait out
            // their display time.
            3 -> {
                val notices = captured2 as NoticeRepository
                val controller = captured1 as AppController
                val snackbar = controller.snackbar
                val appState = controller.appState
                val label = this.label
                var notice: StartupNotice? = null
                val flags: AppState
                val elapsed: ValueFunction
                val trigger: FlowHandle
                var fetched: Any? = null
                // Label 1 resumes after the notice lookup, label 2 after the short delay.
                var resumeAfterFetch = false
                var resumeAtCheck = false
                // Labels 3 and 4 resume after a snackbar wait and leave both flags false, so the
                // loop starts again with a fresh lookup.
                when (label) {
                    0 -> {
                        CoreUtils.throwOnFailure(result)
                        flags = controller.noticeFlags
                        // Provides the Long passed to NoticeRules.pick on each recheck.
                        elapsed = ControllerLambda(controller, 16)
                        // A snapshot flow emits again when snapshot state read by its lambda
                        // changes; combining it with the notice flow makes the filter re-run on
                        // those changes too.
                        trigger = SnapshotFlows.snapshotFlow(ControllerLambda(controller, 17))
                    }
                    1 -> {
                        trigger = saved3 as FlowHandle
                        elapsed = saved2 as ValueFunction
                        flags = saved1 as AppState
                        CoreUtils.throwOnFailure(result)
                        fetched = result
                        resumeAfterFetch = true
                    }
                    2 -> {
                        notice = saved4 as StartupNotice?
                        trigger = saved3 as FlowHandle
                        elapsed = saved2 as ValueFunction
                        flags = saved1 as AppState
                        CoreUtils.throwOnFailure(result)
                        resumeAtCheck = true
                    }
                    3 -> {
                        trigger = saved3 as FlowHandle
                        elapsed = saved2 as ValueFunction
                        flags = saved1 as AppState
                        CoreUtils.throwOnFailure(result)
                    }
                    4 -> {
                        trigger = saved3 as FlowHandle
                        elapsed = saved2 as ValueFunction
                        flags = saved1 as AppState
                        CoreUtils.throwOnFailure(result)
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    if (!resumeAtCheck) {
                        if (!resumeAfterFetch) {
                            // A new combined and filtered flow is built on each pass and first
                            // takes just one matching notice, which may be null.
                            val flow = notices.noticeFlow()
                            val filter = NoticeFilterLambda(flags, elapsed, null)
                            val combined = CombinedFlow(flow, trigger, filter)
                            val filtered = FilteredFlow(combined, 3)
                            saved1 = flags
                            saved2 = elapsed
                            saved3 = trigger
                            // saved4 is cleared while no notice is held, so label 1 never restores
                            // a stale one.
                            saved4 = null
                            this.label = 1
                            fetched = FlowTerminals.first(filtered, this)
                            if (fetched === suspended) {
                                return suspended
                            }
                        }
                        resumeAfterFetch = false
                        notice = fetched as StartupNotice?
                        saved1 = flags
                        saved2 = elapsed
                        saved3 = trigger
                        saved4 = notice
                        this.label = 2
                        // The 600 ms pause lets state settle before the recheck; the fetched
                        // notice is kept in saved4 across it.
                        if (Delays.delay(600L, this) === suspended) {
                            return suspended
                        }
                    }
                    resumeAtCheck = false
                    // The recheck reads the notice flow's current value directly instead of
                    // waiting for another emission.
                    val current = (notices.noticeFlow() as StateFlowImpl).current.getValue() as NoticeState
                    // The home flag passed to pick is true only when the route is the home route
                    // and the tab is HOME.
                    val route = appState.currentRoute()
                    val tab = appState.currentTab()
                    // Only act when the notice is still the one that should be shown now.
                    if (Checks.areEqual(
                            NoticeRules.pick(
                                current, flags,
                                route == HomeRoute.INSTANCE && tab == HomeTab.HOME,
                                (elapsed.provideValue() as Number).toLong()
                            ),
                            notice
                        )
                    ) {
                        // A navigate notice is marked shown and navigates with no wait, so the
                        // loop looks for the next notice at once.
                        if (notice is NavigateNotice) {
                            (flags.navigationShown as SnapshotMutableState).setValue(true)
                            appState.navigate(NoticeDestination.INSTANCE)
                        } else if (notice is CrashNotice) {
                            (flags.crashShown as SnapshotMutableState).setValue(true)
                            notices.dismissCrash(notice.crashId)
                            snackbar.show(
                                "\u4e0a\u6b21 App \u610f\u5916\u9000\u51fa\u4e86\uff0c\u53cd\u590d\u51fa\u73b0\u8bf7\u544a\u8bc9\u6211\u4eec",
                                "\u53cd\u9988", 8000L, CrashFeedbackAction(notices, controller)
                            )
                            saved1 = flags
                            saved2 = elapsed
                            saved3 = trigger
                            saved4 = null
                            this.label = 3
                            if (Delays.delay(8000L, this) === suspended) {
                                return suspended
                            }
                        } else {
                            // Notice kinds other than navigate, crash and feedback reply end in
                            // the no-match failure.
                            if (notice !is FeedbackReplyNotice) {
                                Failures.noWhenBranchMatched()
                                return null
                            }
                            (flags.replyShown as SnapshotMutableState).setValue(true)
                            val reply = notice
                            // The message joins a fixed prefix with the reply text; the 6000 ms
                            // wait afterwards matches the snackbar duration.
                            snackbar.show(
                                Strings.concat("\u5ba2\u670d\u56de\u590d\u4e86\u4f60\u7684\u53cd\u9988 ", reply.reply.text),
                                "\u67e5\u770b", 6000L, MergedAction(21, controller, reply)
                            )
                            saved1 = flags
                            saved2 = elapsed
                            saved3 = trigger
                            saved4 = null
                            this.label = 4
                            if (Delays.delay(6000L, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                }
            }
            // Saves the trimmed name and date through the editor's API, resets the state in
            // captured2 and shows a success or error message.
            4 -> {
                val controller = saved2 as AppController
                val snackbar = controller.snackbar
                val label = this.label
                val saveOutcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resuming after the save: a failure from the API is wrapped as ResultFailure
                    // instead of being thrown, so it reaches the error handling below.
                    saveOutcome = try {
                        CoreUtils.throwOnFailure(result)
                        outcome
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    CoreUtils.throwOnFailure(result)
                    val editor = saved3 as ProfileEditor
                    val name: StateReader = saved4 as MutableStateHolder
                    val date: StateReader = captured1 as MutableStateHolder
                    saveOutcome = try {
                        val api = editor.api
                        // Surrounding whitespace is removed before saving, so "  Ann " is sent as
                        // "Ann".
                        val trimmed = StringUtils.trim(name.getValue() as String).toString()
                        val value = date.getValue() as FuzzyDate
                        saved1 = null
                        this.label = 1
                        if (api.saveProfile(trimmed, value, this) === suspended) {
                            return suspended
                        }
                        outcome
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }
                // A null error means the save completed, whether it finished at once or after
                // resuming.
                val error = Results.exceptionOrNull(saveOutcome)
                (captured2 as MutableStateHolder).setValue(false)
                if (error == null) {
                    controller.appState.navigateBack()
                    SnackbarHost.showDefault(snackbar, "\u5df2\u4fdd\u5b58", null, 0L, null, 14)
                } else {
                    val message: ErrorMessage
                    // A connection failure gets a fixed message with no detail.
                    if (error is ConnectionException) {
                        message = ErrorMessage(
                            "\u8fde\u4e0d\u4e0a\u670d\u52a1\u5668\uff0c\u8d44\u6599\u6ca1\u6709\u4fdd\u5b58",
                            null
                        )
                    } else {
                        // An HTTP failure uses the server's message only when it is non-blank and
                        // the status is 400 to 499; a 404 with text shows that text, while a 500
                        // falls back to the default.
                        val isHttp = error is HttpApiException
                        var text = "\u4fdd\u5b58\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5"
                        if (isHttp) {
                            val httpError = error as HttpApiException
                            val apiError: ApiError? = httpError.error
                            if (apiError != null) {
                                val detail = apiError.message
                                if (detail != null) {
                                    var clientMessage: String? = null
                                    // Only client errors carry a message meant for the user.
                                    if (!StringUtils.isBlank(detail)) {
                                        val status = httpError.status
                                        if (400 <= status && status < 500) {
                                            clientMessage = detail
                                        }
                                    }
                                    if (clientMessage != null) {
                                        text = clientMessage
                                    }
                                }
                            }
                            // HTTP failures also carry a detail string built from the exception.
                            val debug = ErrorMessages.detail(error as Exception)
                            message = ErrorMessage(text, debug)
                        } else {
                            // Any other failure gets the default text with no detail.
                            message = ErrorMessage("\u4fdd\u5b58\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5", null)
                        }
                    }
                    ErrorMessages.show(snackbar, message)
                }
                return outcome
            }
            // Runs the block as the current mutator of the lock owner while holding its mutex,
            // then clears the slot if it still holds this mutator and releases the mutex.
            5 -> {
                var lockOwner = captured1 as MutatorLock
                val label = this.label
                val mutex: MutexLock
                val mutator: Mutator
                var blockResult: Any? = null
                var failure: Throwable? = null
                if (label == 2) {
                    lockOwner = saved2 as MutatorLock
                    mutex = saved1 as MutexLock
                    mutator = saved4 as Mutator
                    try {
                        CoreUtils.throwOnFailure(result)
                        blockResult = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    val block: SuspendBlock
                    if (label == 1) {
                        lockOwner = saved3 as MutatorLock
                        block = saved2 as SuspendBlock
                        mutex = saved1 as MutexLock
                        mutator = saved4 as Mutator
                        CoreUtils.throwOnFailure(result)
                    } else if (label == 0) {
                        CoreUtils.throwOnFailure(result)
                        // The mutator is bound to the Job of the scope stored at creation; a scope
                        // whose context has no Job fails this cast.
                        val element = (saved4 as CoroutineScopeHandle).context().get(JobKey.KEY)
                        val job = element as JobHandle
                        val priority = MutationPriority.Default
                        mutator = Mutator(priority, job)
                        // The claim happens before the mutex is taken, so it is made even while
                        // this body waits for the lock.
                        lockOwner.claim(mutator)
                        mutex = lockOwner.mutex
                        block = captured2 as SuspendBlock
                        saved4 = mutator
                        saved1 = mutex
                        saved2 = block
                        saved3 = lockOwner
                        this.label = 1
                        // Label 1 resumes once the mutex is held; the block then runs under it.
                        if (mutex.lock(this) === suspended) {
                            return suspended
                        }
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        saved4 = mutator
                        saved1 = mutex
                        saved2 = lockOwner
                        saved3 = null
                        this.label = 2
                        // The block receives this continuation, so if it suspends its result comes
                        // back through label 2.
                        blockResult = block.invoke(this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    // A block that suspended leaves the mutex held until label 2 finishes the
                    // work.
                    if (failure == null && blockResult === suspended) {
                        return suspended
                    }
                }
                // The slot is cleared and the failure rethrown inside the try, so the catch
                // releases the mutex and the same throwable propagates.
                if (failure != null) {
                    try {
                        val current = lockOwner.current
                        // Release the slot only if it still holds this mutator.
                        while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                        }
                        throw failure
                    } catch (e: Throwable) {
                        mutex.unlock(null)
                        throw e
                    }
                }
                // The loop ends once the slot is cleared or is seen holding a different mutator,
                // so another mutator that has since taken the slot is left in place.
                try {
                    val current = lockOwner.current
                    do {
                        if (current.compareAndSet(mutator, null)) {
                            break
                        }
                        val seen = current.get()
                    } while (seen === mutator)
                } catch (e: Throwable) {
                    mutex.unlock(null)
                    throw e
                }
                // The block's value, possibly null, is returned only after the mutex is released.
                mutex.unlock(null)
                return blockResult
            }
            else -> {
                // Same flow as variant 5, except the mutator is claimed here by swapping it into
                // the slot directly.
                var lockOwner = captured1 as SimpleMutatorLock
                val label = this.label
                val mutex: MutexLock
                val mutator: SimpleMutator
                var blockResult: Any? = null
                var failure: Throwable? = null
                if (label == 2) {
                    lockOwner = saved2 as SimpleMutatorLock
                    mutex = saved1 as MutexLock
                    mutator = saved4 as SimpleMutator
                    try {
                        CoreUtils.throwOnFailure(result)
                        blockResult = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    val block: SuspendBlock
                    if (label == 0) {
                        CoreUtils.throwOnFailure(result)
                        val element = (saved4 as CoroutineScopeHandle).context().get(JobKey.KEY)
                        val job = element as JobHandle
                        mutator = SimpleMutator(job)
                        val current = lockOwner.current
                        // Replace the running mutator, cancelling the one it displaces.
                        claim@ while (true) {
                            // The slot is re-read on each outer pass, since another thread may
                            // have replaced it.
                            val previous = current.get() as SimpleMutator?
                            if (previous != null) {
                                val priority = MutationRank.Default
                                if (priority.compareTo(priority) < 0) {
                                    throw CancellationException("Current mutation had a higher priority")
                                }
                            }
                            // The swap is retried while the slot still holds the value read; if it
                            // changed, the outer loop reads it again.
                            do {
                                if (current.compareAndSet(previous, mutator)) {
                                    if (previous != null) {
                                        // The displaced mutator's job is cancelled only after the
                                        // swap succeeded, so at most one job is cancelled per
                                        // claim.
                                        previous.job.cancel(MutationInterruptedException("Mutation interrupted"))
                                    }
                                    break@claim
                                }
                            } while (current.get() === previous)
                        }
                        // The mutex is taken after the claim, so a displaced block may still hold
                        // it until its cancellation lets it finish.
                        mutex = lockOwner.mutex
                        block = captured2 as SuspendBlock
                        saved4 = mutator
                        saved1 = mutex
                        saved2 = block
                        saved3 = lockOwner
                        this.label = 1
                        if (mutex.lock(this) === suspended) {
                            return suspended
                        }
                    } else if (label == 1) {
                        lockOwner = saved3 as SimpleMutatorLock
                        block = saved2 as SuspendBlock
                        mutex = saved1 as MutexLock
                        mutator = saved4 as SimpleMutator
                        CoreUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        saved4 = mutator
                        saved1 = mutex
                        saved2 = lockOwner
                        saved3 = null
                        this.label = 2
                        blockResult = block.invoke(this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null && blockResult === suspended) {
                        return suspended
                    }
                }
                // As in variant 5, the slot is cleared and the mutex released before the failure
                // propagates.
                if (failure != null) {
                    try {
                        val current = lockOwner.current
                        while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                        }
                        throw failure
                    } catch (e: Throwable) {
                        mutex.unlock(null)
                        throw e
                    }
                }
                // The slot is cleared only if it still holds this mutator; a newer claimant keeps
                // its place.
                try {
                    val current = lockOwner.current
                    do {
                        if (current.compareAndSet(mutator, null)) {
                            break
                        }
                        val seen = current.get()
                    } while (seen === mutator)
                } catch (e: Throwable) {
                    mutex.unlock(null)
                    throw e
                }
                mutex.unlock(null)
                return blockResult
            }
        }
    }
}
