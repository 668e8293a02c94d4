/*
 * Holds five pointer-gesture coroutine bodies in one two-argument suspend lambda class, with
 * switchId choosing the body. create copies the captures into a fresh instance whose data is the
 * receiver, and g starts that instance. invokeSuspend runs the chosen body as a state machine:
 * label records the step to resume at, and data and arg0 carry the scope, a FloatRefBox or a job
 * across each suspension. Bodies 1 and 2 wait for a first change, then run a TouchSlopLambda step
 * and a DragMoveLambda step before the end callbacks. Body 3 launches a press job and reacts to
 * the next two waits. Bodies 0 and 4 hand the captures to a helper call.
 */
package unnamed

/**
 * These private aliases only shorten names in this file; wm1 and mv3 are the same JobView type, so
 * the job can be cast through either one.
 */
private typealias m73 = SuspendLambdaBase
private typealias kv2 = Dispatchers2
private typealias lb0 = StartMode
private typealias wm1 = JobView
private typealias mv3 = JobView
private typealias vw2 = PressGestureContext

// One suspend lambda class for five bodies: switchId picks the body, label the point to resume at.
class StepSuspendLambda : m73, Invokable2 {
    /**
     * On a fresh instance this is 0. Each body sets it before a suspending call, so a resume lands
     * on the step after that call.
     */
    @JvmField
    var label: Int = 0

    /**
     * Starts as the receiver set by create, then holds whatever a later step must restore, such as
     * the scope or, in body 3, the job. It is set to null once nothing after the next suspension
     * reads it.
     */
    @JvmField
    var data: Any? = null

    /**
     * Values 0 to 3 pick their own body, and any other value runs body 4 in both create and
     * invokeSuspend.
     */
    @JvmField
    val switchId: Int

    /**
     * Bodies 0 and 4 read this as a constructor argument. Bodies 1 and 3 use it as scratch across
     * one suspension, for the FloatRefBox or the job, and so does body 2.
     */
    @JvmField
    var arg0: Any? = null

    @JvmField
    val arg1: Any?

    @JvmField
    val `$captured$1`: LambdaFunctionMarker?

    @JvmField
    val `$captured$2`: LambdaFunctionMarker?

    @JvmField
    val `$captured$3`: Any?

    constructor(
        arg1: Any?,
        captured1: LambdaFunctionMarker?,
        captured2: LambdaFunctionMarker?,
        captured3: Any?,
        completion: Continuation?,
        switchId: Int
    ) : super(2, completion) {
        // This constructor leaves arg0 null; create uses it for bodies 1 to 3, which write arg0
        // themselves during a run.
        this.switchId = switchId
        this.arg1 = arg1
        this.`$captured$1` = captured1
        this.`$captured$2` = captured2
        this.`$captured$3` = captured3
    }

    constructor(
        arg0: Any?,
        arg1: Any?,
        captured1: LambdaFunctionMarker?,
        captured2: LambdaFunctionMarker?,
        captured3: SingleArgLambda<*, *>?,
        completion: Continuation?,
        switchId: Int
    ) : super(2, completion) {
        this.switchId = switchId
        this.arg0 = arg0
        this.arg1 = arg1
        this.`$captured$1` = captured1
        this.`$captured$2` = captured2
        this.`$captured$3` = captured3
    }

    /**
     * Each call builds a fresh instance with the same captures and switchId, so every run starts
     * at label 0. The value goes into data as the receiver. Bodies 0 and 4 use the constructor
     * that also takes arg0, which is why captured3 is cast to SingleArgLambda? for them.
     */
    public override fun create(completion: Continuation?, value: Any?): Continuation {
        when (switchId) {
        0 -> return StepSuspendLambda(
                arg0, arg1, this.`$captured$1`, this.`$captured$2`,
                this.`$captured$3` as SingleArgLambda<*, *>?, completion, 0
        ).also { it.data = value }
        // Bodies 1 to 3 do not copy arg0, so scratch left by an earlier run never reaches the new
        // instance.
        1 -> return StepSuspendLambda(
                arg1, this.`$captured$1`, this.`$captured$2`, this.`$captured$3`,
                completion, 1
        ).also { it.data = value }
        2 -> return StepSuspendLambda(
                arg1, this.`$captured$1`, this.`$captured$2`, this.`$captured$3`,
                completion, 2
        ).also { it.data = value }
        3 -> return StepSuspendLambda(
                arg1, this.`$captured$1`, this.`$captured$2`, this.`$captured$3`,
                completion, 3
        ).also { it.data = value }
        else -> return StepSuspendLambda(
                arg0, arg1, this.`$captured$1`, this.`$captured$2`,
                this.`$captured$3` as SingleArgLambda<*, *>?, completion, 4
        ).also { it.data = value }
        }
    }

    /**
     * The cast is needed to reach invokeSuspend. The return value is COROUTINE_SUSPENDED when the
     * body suspends, otherwise the body's own result.
     */
    public final override fun g(p1: Any?, p2: Any?): Any? {
        // p1 becomes the receiver and p2 the completion. The body then starts with Unit.a as its
        // first result.
        return (create(p2 as Continuation?, p1) as StepSuspendLambda).invokeSuspend(Unit.a)
    }

    /**
     * $result is the value the last suspending call resumed with. Each body returns the suspended
     * marker, unit, or null for a label it does not know.
     */
    public override fun invokeSuspend(`$result`: Any?): Any? {
        val unit: Any? = Unit.a
        val suspended = CoroutineSuspendedMarker.COROUTINE_SUSPENDED
        when (switchId) {
            // Body 0 suspends at most twice: once in ScopeRunner.run for the first change, then
            // once in TimingHelper.continueState, after which a resume at label 2 only ends the
            // body.
            0 -> {
                val step = this.label
                val scope: AwaitPointerScope
                val first: Any?
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            ShapeOutline.Z(`$result`)
                            return unit
                        }
                        // Any label past the last step is reported through SerializerErrorHelpers.r, and the body
                        // ends with null.
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On a resume at label 1 the scope is restored from data, and the first change
                    // arrives as $result instead of as a return value.
                    scope = data as AwaitPointerScope
                    ShapeOutline.Z(`$result`)
                    first = `$result`
                } else {
                    ShapeOutline.Z(`$result`)
                    scope = data as AwaitPointerScope
                    // The scope is kept in data so that a resume at label 1 can restore it.
                    data = scope
                    this.label = 1
                    first = ScopeRunner.run(scope, false, kv2.Initial, this)
                    if (first === suspended) {
                        return suspended
                    }
                }
                val change = first as PointerInputChangeInfo
                // Nothing after continueState reads the scope, so data is cleared and label 2
                // makes a resume finish the body.
                data = null
                this.label = 2
                if (TimingHelper.continueState(
                        scope, change, arg0 as DragGestureScopePart, arg1 as ir3,
                        this.`$captured$1` as s, this.`$captured$2` as z12,
                        this.`$captured$3` as DragMoveLambda, this
                    ) !== suspended
                ) {
                    return unit
                }
                return suspended
            }
            1 -> {
                // Body 1 has three suspending calls: c44.b, TimingHelper.run with
                // TouchSlopLambda(delta, 0), and TimingHelper.run with DragMoveLambda(3,
                // callback). Labels 1 to 3 resume after each.
                val callback = this.`$captured$1` as DragChangeCallback
                val step = this.label
                lateinit var scope: AwaitPointerScope
                lateinit var delta: FloatRefBox
                var first: Any? = null
                var moved: Any? = null
                var finished: Any? = null
                // Each step falls through to the ones after it, as the labels of the state machine do.
                when (step) {
                    0 -> {
                        ShapeOutline.Z(`$result`)
                        scope = data as AwaitPointerScope
                        data = scope
                        this.label = 1
                        first = c44.b(scope, this, 2)
                        if (first === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        scope = data as AwaitPointerScope
                        ShapeOutline.Z(`$result`)
                        first = `$result`
                    }
                    2 -> {
                        // delta is a local that must outlive the second suspension, so it was
                        // stashed in arg0 and comes back from there.
                        delta = arg0 as FloatRefBox
                        scope = data as AwaitPointerScope
                        ShapeOutline.Z(`$result`)
                        moved = `$result`
                    }
                    3 -> {
                        ShapeOutline.Z(`$result`)
                        finished = `$result`
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Runs for label 0 and for a resume at label 1. A resume at label 2 skips it and
                // goes straight to handling moved.
                if (step < 2) {
                    val change = first as PointerInputChangeInfo
                    // A fresh FloatRefBox is shared with TouchSlopLambda, and its f is later
                    // passed to callback.g with the change.
                    delta = FloatRefBox()
                    data = scope
                    arg0 = delta
                    this.label = 2
                    moved = TimingHelper.run(scope, change.a, change.i, TouchSlopLambda(delta, 0), this)
                    if (moved === suspended) {
                        return suspended
                    }
                }
                if (step < 3) {
                    // A null result from the second wait ends the body with unit, and neither end
                    // callback runs.
                    val change = moved as PointerInputChangeInfo? ?: return unit
                    (arg1 as ta).g.i(true)
                    callback.g(change, delta.f)
                    // After this call only its result is needed, so data and arg0 are cleared
                    // before the label 3 suspension.
                    data = null
                    arg0 = null
                    this.label = 3
                    finished = TimingHelper.run(scope, change.a, DragMoveLambda(3, callback), this)
                    if (finished === suspended) {
                        return suspended
                    }
                }
                // A true result from the last wait runs captured2, and a false one runs captured3.
                if (finished as Boolean) {
                    (this.`$captured$2` as NoArgLambda).c()
                } else {
                    (this.`$captured$3` as NoArgLambda).c()
                }
                return unit
            }
            2 -> {
                // Body 2 follows the same three steps as body 1, but it calls TimingHelper.f and
                // TimingHelper.l, uses TouchSlopLambda tag 1 and DragMoveLambda tag 4, and makes
                // no call on arg1.
                val callback = this.`$captured$1` as DragAmountCallback
                val step = this.label
                lateinit var scope: AwaitPointerScope
                lateinit var delta: FloatRefBox
                var first: Any? = null
                var moved: Any? = null
                var finished: Any? = null
                // Each step falls through to the ones after it, as the labels of the state machine do.
                when (step) {
                    0 -> {
                        ShapeOutline.Z(`$result`)
                        scope = data as AwaitPointerScope
                        data = scope
                        this.label = 1
                        first = c44.b(scope, this, 2)
                        if (first === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        scope = data as AwaitPointerScope
                        ShapeOutline.Z(`$result`)
                        first = `$result`
                    }
                    2 -> {
                        delta = arg0 as FloatRefBox
                        scope = data as AwaitPointerScope
                        ShapeOutline.Z(`$result`)
                        moved = `$result`
                    }
                    3 -> {
                        ShapeOutline.Z(`$result`)
                        finished = `$result`
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (step < 2) {
                    val change = first as PointerInputChangeInfo
                    delta = FloatRefBox()
                    data = scope
                    arg0 = delta
                    this.label = 2
                    moved = TimingHelper.f(scope, change.a, change.i, TouchSlopLambda(delta, 1), this)
                    if (moved === suspended) {
                        return suspended
                    }
                }
                if (step < 3) {
                    val change = moved as PointerInputChangeInfo? ?: return unit
                    callback.g(change, delta.f)
                    data = null
                    arg0 = null
                    this.label = 3
                    finished = TimingHelper.l(scope, change.a, DragMoveLambda(4, callback), this)
                    if (finished === suspended) {
                        return suspended
                    }
                }
                // Only a true result runs captured2; a false result ends the body with nothing
                // run.
                if (finished as Boolean) {
                    (this.`$captured$2` as DragEndCallback).c()
                }
                return unit
            }
            3 -> {
                // Body 3 waits twice on the scope, first through c44.b and then through c44.j, and
                // launches helper lambdas into launchScope tied to one job.
                val launchScope = arg1 as AppCoroutineScope
                val target = this.`$captured$3` as vw2
                val step = this.label
                val job: wm1
                lateinit var scope: AwaitPointerScope
                var down: Any? = null
                var up: Any? = null
                when (step) {
                    0 -> {
                        ShapeOutline.Z(`$result`)
                        scope = data as AwaitPointerScope
                        // The job is launched UNDISPATCHED before the first wait. It lives in arg0
                        // across label 1 and in data across label 2.
                        job = CoroutineLauncher.launch(launchScope, null, lb0.UNDISPATCHED, PressStartLambda(target, null, 0), 1)
                        data = scope
                        arg0 = job
                        this.label = 1
                        down = c44.b(scope, this, 3)
                        if (down === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        job = arg0 as mv3
                        scope = data as AwaitPointerScope
                        ShapeOutline.Z(`$result`)
                        down = `$result`
                    }
                    2 -> {
                        // At label 2 only the job is restored, since no later step reads the
                        // scope.
                        job = data as wm1
                        ShapeOutline.Z(`$result`)
                        up = `$result`
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (step < 2) {
                    val change = down as PointerInputChangeInfo
                    change.a()
                    val onPress = this.`$captured$1` as PressHandlerLambda
                    // The MagnifierAnimationLambda is launched only when captured1 is a different
                    // object from c44.a.
                    if (onPress !== c44.a) {
                        c44.g(launchScope, job, MagnifierAnimationLambda(onPress, target, change, null, 12))
                    }
                    // The job moves to data and arg0 is cleared, matching where the label 2 branch
                    // reads it back.
                    data = job
                    arg0 = null
                    this.label = 2
                    up = c44.j(scope, kv2.Main, this)
                    if (up === suspended) {
                        return suspended
                    }
                }
                // A null result launches PressEndLambda with tag 0. Otherwise it launches tag 1 and passes
                // change.c to captured2.
                val change = up as PointerInputChangeInfo?
                if (change == null) {
                    c44.g(launchScope, job, PressEndLambda(target, null, 0))
                } else {
                    change.a()
                    c44.g(launchScope, job, PressEndLambda(target, null, 1))
                    (this.`$captured$2` as TapOffsetCallback).i(BoxedOffset(change.c))
                }
                return unit
            }
            else -> {
                // Body 4 has a single suspending call, c44.h, which receives the receiver, arg0,
                // arg1, all three captures and this continuation. A resume at label 1 only ends
                // the body.
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        ShapeOutline.Z(`$result`)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ShapeOutline.Z(`$result`)
                    // The label is set before the call so that, if it suspends, the resume takes
                    // the label 1 path and returns unit.
                    this.label = 1
                    if (c44.h(
                            data as AwaitPointerScope, arg0 as AppCoroutineScope, arg1 as vw2,
                            this.`$captured$1` as SingleArgLambda<*, *>, this.`$captured$2` as Invokable3,
                            this.`$captured$3` as SingleArgLambda<*, *>, this
                        ) === suspended
                    ) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
