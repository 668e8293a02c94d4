/*
 * Suspending body whose mode field, fixed by the constructor used, picks one of two jobs. Mode 0
 * registers a new Mutation with the guard, takes the guard's lock and runs the block on its
 * receiver. It then clears the guard's current mutation if that is still this one, and unlocks.
 * Mode 1 takes a permit from the pool, builds and runs an image load request for the spec's media,
 * and releases the permit; a successful image becomes a Thumbnail, anything else null. Both modes
 * keep state across suspensions in the shared slot fields: label 1 after the first wait, label 2
 * after the second.
 */
package unnamed

import android.content.Context
import kotlin.Unit
import wiki.zyue.timeline.shared.model.Media

/**
 * Coroutine body with two modes: mode 0 runs a block while holding a [MutationGuard],
 * mode 1 loads a media thumbnail while holding a permit from a [PermitPool].
 */
class ThumbnailCoroutine : SuspendLambdaBase, Lambda2 {
    /**
     * 0 before starting, 1 while waiting on the lock or permit, 2 while waiting on the block or
     * load; any other value is rejected on resume.
     */
    @JvmField var label: Int = 0
    /**
     * Mode 1: the scope from create. Mode 0: the block while waiting on the lock, then the guard
     * while the block runs.
     */
    @JvmField var scopeSlot: Any? = null
    /**
     * Mode 0 keeps the guard's lock here, mode 1 the permit pool; both are needed at the end to
     * release.
     */
    @JvmField var lockSlot: Any? = null
    /**
     * Mode 0: first the scope from create, then the Mutation. Mode 1: the loader while waiting for
     * a permit.
     */
    @JvmField var mutationSlot: Any? = null
    /**
     * Mode 0: the block's receiver while waiting on the lock. Mode 1: the context while waiting
     * for a permit.
     */
    @JvmField var receiverSlot: Any? = null
    @JvmField val mode: Int
    /**
     * These three values hold different types per mode, and create casts them back according to
     * mode.
     */
    @JvmField val priorityOrContext: Any?
    @JvmField val guardOrLoader: Any?
    @JvmField val blockOrSpec: Any?
    @JvmField var receiver: Any? = null
    /**
     * Mode 1: the pool from the constructor. Mode 0: the guard while waiting on the lock.
     */
    @JvmField var poolSlot: Any? = null

    constructor(
        pool: PermitPool,
        loader: ImageExecutor,
        context: Context,
        spec: ThumbnailSpec,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        mode = 1
        poolSlot = pool
        guardOrLoader = loader
        priorityOrContext = context
        blockOrSpec = spec
    }

    constructor(
        priority: MutationPriority,
        guard: MutationGuard,
        block: MutationBlock,
        receiver: MutationScope,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        mode = 0
        priorityOrContext = priority
        guardOrLoader = guard
        blockOrSpec = block
        this.receiver = receiver
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val done = UnitValue.INSTANCE
        val scope = p1 as ScopeHandle?
        val completion = p2 as CoroutineContinuation?
        when (mode) {
            0 -> return (create(completion, scope) as ThumbnailCoroutine).invokeSuspend(done)
            else -> return (create(completion, scope) as ThumbnailCoroutine).invokeSuspend(done)
        }
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        when (mode) {
            0 -> {
                val coroutine = ThumbnailCoroutine(
                    priorityOrContext as MutationPriority,
                    guardOrLoader as MutationGuard,
                    blockOrSpec as MutationBlock,
                    receiver as MutationScope,
                    completion
                )
                // In mode 0 the scope goes to mutationSlot, where the first step reads it to find
                // the Job; in mode 1 it goes to scopeSlot.
                coroutine.mutationSlot = value
                return coroutine
            }
            else -> {
                val coroutine = ThumbnailCoroutine(
                    poolSlot as PermitPool,
                    guardOrLoader as ImageExecutor,
                    priorityOrContext as Context,
                    blockOrSpec as ThumbnailSpec,
                    completion
                )
                coroutine.scopeSlot = value
                return coroutine
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                var guard = guardOrLoader as MutationGuard
                val lock: SuspendMutex
                val mutation: Mutation
                var outcome: Any? = result
                var failure: Throwable? = null
                // Label 2 means the block already ran; a failure in result is kept, not thrown, so
                // the cleanup below still runs.
                if (label == 2) {
                    guard = scopeSlot as MutationGuard
                    lock = lockSlot as SuspendMutex
                    mutation = mutationSlot as Mutation
                    try {
                        Helpers.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    val block: Lambda2
                    val blockReceiver: MutationScope?
                    if (label != 0) {
                        if (label != 1) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Resumed after the lock wait: the values saved before lock() are read
                        // back from their slots.
                        guard = poolSlot as MutationGuard
                        blockReceiver = receiverSlot as MutationScope?
                        block = scopeSlot as Lambda2
                        lock = lockSlot as SuspendMutex
                        mutation = mutationSlot as Mutation
                        Helpers.throwOnFailure(result)
                    } else {
                        Helpers.throwOnFailure(result)
                        val scope = mutationSlot as ScopeHandle
                        // The scope's context must hold a Job; otherwise the !! throws before
                        // anything is claimed or locked.
                        val job = scope.context().get(JobKey.INSTANCE)!! as JobHandle
                        mutation = Mutation(priorityOrContext as MutationPriority, job)
                        guard.claim(mutation)
                        lock = guard.lock
                        block = blockOrSpec as MutationBlock
                        blockReceiver = receiver as MutationScope?
                        mutationSlot = mutation
                        lockSlot = lock
                        scopeSlot = block
                        receiverSlot = blockReceiver
                        poolSlot = guard
                        label = 1
                        if (lock.lock(this) === suspended) {
                            return suspended
                        }
                    }
                    try {
                        // Slots are repacked for a label-2 resume: scopeSlot now holds the guard,
                        // and the receiver and pool slots are dropped.
                        mutationSlot = mutation
                        lockSlot = lock
                        scopeSlot = guard
                        receiverSlot = null
                        poolSlot = null
                        label = 2
                        // An exception from the block is captured in failure, so the mutation is
                        // still cleared and the lock released.
                        val returned = block.invoke(blockReceiver, this)
                        if (returned === suspended) {
                            return suspended
                        }
                        outcome = returned
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Clear the current mutation if it is still ours, then release the lock
                try {
                    val current = guard.current
                    // The compare-and-set is retried only while the reference still holds this
                    // mutation; if another one has replaced it, the loop stops and leaves it in
                    // place.
                    while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                    }
                    // Rethrown inside the try so the catch unlocks before the block's failure
                    // propagates.
                    if (failure != null) {
                        throw failure
                    }
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                lock.unlock(null)
                // outcome is the block's direct return, or the resumed result when the block
                // suspended.
                return outcome
            }
            else -> {
                val spec = blockOrSpec as ThumbnailSpec
                val context = priorityOrContext as Context
                val pool: PermitPool
                var loaded: Any? = result
                var failure: Throwable? = null
                // Label 2 means the load already ran; only the pool is still needed, to release
                // the permit.
                if (label == 2) {
                    pool = lockSlot as PermitPool
                    try {
                        Helpers.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    val requestSpec: ThumbnailSpec
                    val requestContext: Context
                    val loader: ImageExecutor
                    if (label != 0) {
                        if (label != 1) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Resumed after acquire: spec and context come back from receiver and
                        // receiverSlot, loader from mutationSlot, pool from lockSlot.
                        requestSpec = receiver as ThumbnailSpec
                        requestContext = receiverSlot as Context
                        loader = mutationSlot as ImageExecutor
                        pool = lockSlot as PermitPool
                        Helpers.throwOnFailure(result)
                    } else {
                        Helpers.throwOnFailure(result)
                        pool = poolSlot as PermitPool
                        loader = guardOrLoader as ImageExecutor
                        // Saved before acquiring, since a suspended acquire resumes with only
                        // these slots to go on.
                        lockSlot = pool
                        mutationSlot = loader
                        receiverSlot = context
                        receiver = spec
                        label = 1
                        if (pool.acquire(this) === suspended) {
                            return suspended
                        }
                        requestContext = context
                        requestSpec = spec
                    }
                    try {
                        val builder = LoadRequestBuilder(requestContext)
                        val media: Media = requestSpec.media
                        val expanded = requestSpec.expanded
                        builder.data = MediaSources.resolve(media, MediaVariant.THUMB)
                        // Expanded thumbnails are larger and fitted, others are cropped to fill
                        val side = if (expanded) 560 else 270
                        // Example: an expanded request asks for 560 by 560, any other for 270 by
                        // 270.
                        val size = Helpers.size(side, side)
                        builder.sizeResolver = ExactSizeResolver(size)
                        builder.scale = if (expanded) ScaleMode.FIT else ScaleMode.FILL
                        builder.precision = PrecisionMode.EXACT
                        // Both dimensions get the same value, 560 when expanded and 810 otherwise;
                        // it is stored in the extras under maxSizeKey.
                        val maxSize = Helpers.size(if (expanded) 560 else 810, if (!expanded) 810 else 560)
                        val currentExtras = builder.extras
                        val extras: ExtraValuesBuilder
                        // Extras already in builder form are written into directly; plain
                        // ExtraValues are wrapped in a new builder that replaces them; any other
                        // type stops with AssertionError.
                        if (currentExtras is ExtraValuesBuilder) {
                            extras = currentExtras
                        } else {
                            if (currentExtras !is ExtraValues) {
                                throw AssertionError()
                            }
                            extras = ExtraValuesBuilder(currentExtras)
                            builder.extras = extras
                        }
                        extras.map.put(ImageExtraKeys.maxSizeKey, maxSize)
                        builder.cachePolicy = CachePolicyMode.READ_ONLY
                        val request = builder.build()
                        // Slots no longer needed are cleared before executing, keeping only the
                        // pool for the label-2 resume.
                        scopeSlot = null
                        lockSlot = pool
                        mutationSlot = null
                        receiverSlot = null
                        receiver = null
                        label = 2
                        val returned = loader.execute(request, this)
                        if (returned === suspended) {
                            return suspended
                        }
                        loaded = returned
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                var outcome: Any? = null
                if (failure == null) {
                    try {
                        // The cast checks that the load returned a LoadOutcome or null; a wrong
                        // type becomes a failure as well.
                        outcome = loaded as LoadOutcome?
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // A failed load yields no thumbnail; the permit is released either way
                val loadOutcome: LoadOutcome?
                try {
                    if (failure != null) {
                        // A failure is boxed and then mapped to null, so mode 1 does not rethrow
                        // load errors and the caller only sees null.
                        outcome = FailureBox(failure)
                    }
                    loadOutcome = (if (outcome is FailureBox) null else outcome) as LoadOutcome?
                } catch (e: Throwable) {
                    pool.release()
                    throw e
                }
                pool.release()
                // Only a LoadSuccess with a non-null image produces a Thumbnail; another outcome,
                // a missing image or a failure all return null.
                val success: LoadSuccess? = if (loadOutcome is LoadSuccess) loadOutcome else null
                if (success != null) {
                    val image = success.image
                    if (image != null) {
                        val mediaId = spec.media.id
                        val painter = Helpers.toPainter(image, context)
                        // The Thumbnail pairs the spec's media id with a painter made from the
                        // image and the context.
                        return Thumbnail(mediaId, painter)
                    }
                }
                return null
            }
        }
    }
}
