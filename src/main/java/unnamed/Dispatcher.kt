/*
 * Packs many unrelated roles into one class. Each constructor sets type and fills the four untyped
 * slots primary, queue, running and pending. Each method casts those slots to what its role
 * expects, so calling a method on an instance built by another constructor fails with a cast error
 * or a null dereference. The HTTP role keeps ready calls in queue and in-flight calls in running;
 * finish moves calls between them under the instance lock, then hands them to a lazily built
 * thread pool. The animation roles reuse queue, running and pending as cached output vectors that
 * each evaluation overwrites in place.
 */
package unnamed

import android.graphics.Typeface
import wiki.zyue.timeline.client.data.db.TimelineDatabase
import wiki.zyue.timeline.shared.model.Media
import java.io.IOException
import java.io.InterruptedIOException
import java.net.Socket
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Implements both the cancellable socket and vector animation interfaces, but only the methods
 * matching the constructor used can work on a given instance.
 */
class Dispatcher : CancellableSocket, VectorAnimation {
    // Selects which of the roles below this instance plays.
    @JvmField
    var type = 0
    @JvmField
    var primary: Any? = null
    @JvmField
    var queue: Any? = null
    @JvmField
    var running: Any? = null
    @JvmField
    var pending: Any? = null

    /**
     * The caller passes type directly as the last argument, and the slots are stored in parameter
     * order with no rearrangement.
     */
    constructor(primary: Any?, queue: Any?, running: Any?, pending: ComposeLambda?, unused: Int) {
        this.type = unused
        this.primary = primary
        this.queue = queue
        this.running = running
        this.pending = pending
    }

    /**
     * Type 8 stores its arguments rotated: the second argument goes to pending, the third to queue
     * and the fourth to running. The slot names therefore do not match the parameter names. The
     * name returned by getClassName is not stored.
     */
    constructor(primary: InstanceOwner, queue: ScopeInstance, running: TypeReference, pending: ParameterSource) {
        this.type = 8
        this.primary = primary
        this.pending = queue
        this.queue = running
        this.running = pending
        ClassNameCache.getClassName(running)
    }

    /**
     * Type 14, the view-model store. pending becomes a fresh LockObject that getOrCreate
     * synchronizes on, so lookups and creations on one instance run one at a time.
     */
    constructor(primary: ViewModelRegistry, queue: ModelFactory, running: ExtrasBundle) {
        this.type = 14
        this.primary = primary
        this.queue = queue
        this.running = running
        this.pending = LockObject(20)
    }

    /**
     * Type 0, the scope registry. queue is a concurrent set of scope qualifiers, and running maps
     * scope ids to ScopeInstance. Both start out holding the root scope, under rootKey and RootId.
     */
    constructor(primary: DiContainer) {
        this.type = 0
        this.primary = primary
        val queue0 = Collections.newSetFromMap(ConcurrentHashMap<ScopeQualifier, Boolean>())
        this.queue = queue0
        val running0 = ConcurrentHashMap<String?, Any?>()
        this.running = running0
        val pending0 = ScopeInstance(rootKey, RootId, null, primary, 8)
        this.pending = pending0
        queue0.add(rootKey)
        running0[RootId] = pending0
    }

    /**
     * Type 2 wraps a socket. running and pending are a source and a sink built around this
     * instance, and source() and sink() return them.
     */
    @kotlin.Throws(IOException::class)
    constructor(socket: Socket) {
        this.type = 2
        this.primary = socket
        this.queue = AtomicInteger()
        this.running = SocketSource(this)
        this.pending = SocketSink(this)
    }

    /**
     * With 7, only running is set, to an IndexedTask that refers back to this instance. Any other
     * value builds the three empty deques of the HTTP role: queue for ready calls, running for
     * in-flight calls, and a third deque in pending.
     */
    constructor(unused: Int) {
        this.type = unused
        when (unused) {
            7 -> running = IndexedTask(7, this)
            else -> {
                queue = ArrayDeque<Any>()
                running = ArrayDeque<Any>()
                pending = ArrayDeque<Any>()
            }
        }
    }

    /**
     * Type 6, gesture input. queue is the EventProcessor that the input and handler methods go
     * through. running and pending come from DefaultSchedulers.createDefault(), and enqueueHandler
     * and addInput use them as membership sets.
     */
    constructor(primary: EventParent) {
        this.type = 6
        this.primary = primary
        this.queue = EventProcessor()
        DefaultSchedulers.createDefault()
        this.running = DefaultSchedulers.createDefault()
        this.pending = DefaultSchedulers.createDefault()
    }

    /**
     * The DecayCalculator constructor delegates here to set type 11 with the wrapped calculator in
     * primary; the other slots start null and are filled lazily.
     */
    constructor(unused: Int, primary: Any?) {
        this.type = unused
        this.primary = primary
    }

    /**
     * Type 13, the video opener. queue is a pair whose first element is the database, and running
     * is the media cache. pending is an ActionLambda bound to MediaOpener.open, which openVideo
     * invokes with primary and the chosen target.
     */
    constructor(primary: android.content.Context, queue: kotlin.Pair<*, *>, running: MediaCache) {
        this.type = 13
        val request = ActionLambda(2, MediaOpener.INSTANCE, MediaOpener::class.java,
            "open",
            "open(Lwiki/zyue/timeline/client/data/db/PlatformContext;Lwiki/zyue/timeline/client/data/media/VideoTarget;)Ljava/lang/String;",
            0, 7
        )
        this.primary = primary
        this.queue = queue
        this.running = running
        this.pending = request
    }

    /**
     * Type 3, the logger. Bit 2 of kTypeProjections replaces the given provider with
     * DefaultClock.INSTANCE, and bit 1 drops the output handler. For example, 3 gives a null
     * handler and the default clock, while 0 keeps both arguments.
     */
    constructor(
        coroutineExceptionHandler: LogOutput?,
        interceptorContext: ValueProvider?,
        kTypeProjections: Int
    ) {
        this.type = 3
        val interceptor = if ((kTypeProjections and 2) != 0) {
            DefaultClock.INSTANCE
        } else {
            interceptorContext
        }
        val context = DefaultOffset.INSTANCE
        val handler = if ((kTypeProjections and 1) != 0) {
            null
        } else {
            coroutineExceptionHandler
        }
        this.primary = handler
        this.queue = interceptor
        this.running = context
        this.pending = LineWriter(12, false)
    }

    /**
     * Type 10 holds four observable states. height is wrapped twice, once in queue and once in
     * pending, and width is the only one wrapped as a PackedSize.
     */
    constructor(width: Long, height: Long, displayWidth: Long) {
        this.type = 10
        this.primary = StateFactory.stateOf(PackedSize(width))
        this.queue = StateFactory.stateOf(PackedOffset(height))
        this.running = StateFactory.stateOf(PackedOffset(displayWidth))
        this.pending = StateFactory.stateOf(PackedOffset(height))
    }

    /**
     * Type 11, decay animation. targetValue and decayVelocity read the calculator back through the
     * wrapper's value.
     */
    constructor(col: DecayCalculator) : this(11, TaggedWrapper(25, col))

    /**
     * Type 5 builds a lookup over a binary metadata table. pending keeps the typeface, queue gets
     * two chars per list entry holding its id as UTF-16, and running is a trie into which each
     * entry is inserted by its codepoint list.
     */
    constructor(typeface: Typeface, table: MetadataTable) {
        this.type = 5
        this.pending = typeface
        this.primary = table
        this.running = TrieNode(1024)
        // Field 6 is a vector reference: the int at the field position is a relative offset to the
        // vector, and the vector's first int is its length. A missing field (offset 0) means an
        // empty list.
        val listOffset = table.fieldOffset(6)
        val count: Int
        if (listOffset != 0) {
            val vectorPosition = listOffset + table.position
            val start = (table.buffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
            count = (table.buffer as ByteBuffer).getInt(start)
        } else {
            count = 0
        }
        // Two chars per entry because Character.toChars writes a supplementary codepoint as a
        // surrogate pair. An id in the basic plane fills only the first of its two slots, leaving
        // the second as the zero char.
        this.queue = CharArray(count * 2)
        // The length is read again with the same steps. Both reads give the same count, so the
        // loop covers exactly the chars allocated above.
        val listOffset1 = table.fieldOffset(6)
        val size: Int
        if (listOffset1 != 0) {
            val vectorPosition = listOffset1 + table.position
            val start = (table.buffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
            size = (table.buffer as ByteBuffer).getInt(start)
        } else {
            size = 0
        }
        for (index in 0 until size) {
            val glyph = GlyphData(this, index)
            val entry = glyph.metadata()
            val idOffset = entry.fieldOffset(4)
            // An absent id field writes codepoint 0.
            Character.toChars(
                if (idOffset != 0) (entry.buffer as ByteBuffer).getInt(idOffset + entry.position) else 0,
                this.queue as CharArray,
                index * 2
            )
            val entry1 = glyph.metadata()
            val codepointsOffset = entry1.fieldOffset(16)
            val codepointCount: Int
            if (codepointsOffset != 0) {
                val vectorPosition = codepointsOffset + entry1.position
                val start = (entry1.buffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
                codepointCount = (entry1.buffer as ByteBuffer).getInt(start)
            } else {
                codepointCount = 0
            }
            // Entries with an empty or missing codepoint list are rejected before insertion.
            if (codepointCount <= 0) {
                Checks.illegalArgument("invalid metadata codepoint length")
            }
            val root = this.running as TrieNode
            val entry2 = glyph.metadata()
            val codepointsOffset1 = entry2.fieldOffset(16)
            val length: Int
            if (codepointsOffset1 != 0) {
                val vectorPosition = codepointsOffset1 + entry2.position
                val start = (entry2.buffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
                length = (entry2.buffer as ByteBuffer).getInt(start)
            } else {
                length = 0
            }
            // The inserted range is inclusive, so an entry of 3 codepoints is inserted over
            // indices 0 through 2.
            root.insert(glyph, 0, length - 1)
        }
    }

    override fun sink(): DataSink {
        // Valid only for type 2; the sink is the one built in the socket constructor.
        return pending as SocketSink
    }

    /**
     * The total duration is the longest per-component duration. For example, components taking 200
     * ms and 350 ms give 350 ms, and an empty vector gives 0.
     */
    override fun durationNanos(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long {
        val size = initialValue.size
        var duration = 0L
        for (index in 0 until size) {
            duration = Math.max(
                duration,
                (primary as AnimationList).get(index).getTotalDurationNanos(
                    initialValue.get(index), targetValue.get(index), initialVelocity.get(index)
                )
            )
        }
        return duration
    }

    @kotlin.Throws(IOException::class)
    override fun cancel() {
        (this.primary as Socket).close()
    }

    override fun source(): DataSource {
        return running as SocketSource
    }

    /**
     * The set in pending prevents double registration: an input already present is not registered
     * again. Plain inputs register with priority -1.
     */
    fun addInput(input: EventInput) {
        if ((pending as ObjectSet).add(input)) {
            (queue as EventProcessor).register(this, input, -1)
        }
    }

    fun addPrioritizedInput(input: PrioritizedInput, priority: Int) {
        // Only priorities 0 and 1 are accepted. For anything else, Checks.illegalArgument is
        // called, and if it returns, the input is not added.
        if (priority != 1 && priority != 0) {
            Checks.illegalArgument(TextUtil.join("Unsupported priority value: ", priority))
            return
        }
        if ((pending as ObjectSet).add(input)) {
            (queue as EventProcessor).register(this, input, priority)
        }
    }

    fun deleteScope(scope: ScopeInstance) {
        val registry = (primary as DiContainer).instanceRegistry as kotlin.Pair<*, *>
        @Suppress("UNCHECKED_CAST")
        val entries = (registry.second as ConcurrentHashMap<*, InstanceEntry>).values.toTypedArray()
        val list = ArrayList<Any>()
        for (entry in entries) {
        }
        val iterator = list.iterator()
        if (!iterator.hasNext()) {
            (running as ConcurrentHashMap<*, *>).remove(scope.id)
            return
        }
        iterator.next()
        Failures.fail()
    }

    /**
     * Starts a gesture only when the processor is idle (progressMode 0). It resolves the handler
     * for -1, sets the progress mode to -1 and records the input. With a null event, only that
     * bookkeeping happens. Otherwise the handler receives the start callback, and the processor
     * state is replaced with a new GestureState.
     */
    fun startEvent(input: EventInput, event: GestureEvent?) {
        val processor = queue as EventProcessor
        if (processor.progressMode == 0) {
            val handler = processor.resolveHandler(-1)
            processor.activeHandler = handler
            processor.progressMode = -1
            processor.activeInput = input
            if (event != null) {
                if (handler != null) {
                    handler.currentState = GestureState(event, -1)
                    handler.onStarted(event)
                }
                processor.state.replaceState(null, GestureState(event, -1))
            }
        }
    }

    /**
     * Forwards the remaining fling velocity to the parent of the node in primary. Only when there
     * is no parent does the node in queue handle it. If the needed node is missing, the result is
     * zero.
     */
    suspend fun postFling(consumed: Long, available: Long): VelocityValue {
        val node = primary as FlingNode?
        val parent = node?.parentNode()
        var result = 0L
        if (parent == null) {
            val own = queue as FlingNode?
            if (own != null) {
                result = own.onPostFling(consumed, available).packed
            }
        } else {
            val node1 = primary as FlingNode?
            val parent1 = node1?.parentNode()
            if (parent1 != null) {
                result = parent1.onPostFling(consumed, available).packed
            }
        }
        return VelocityValue(result)
    }

    /**
     * Without a parent, nothing is consumed before the fling, so the result is a zero velocity.
     */
    suspend fun preFling(available: Long): VelocityValue {
        val node = primary as FlingNode?
        val parent = node?.parentNode()
        val result = if (parent == null) {
            0L
        } else {
            parent.onPreFling(available).packed
        }
        return VelocityValue(result)
    }

    override fun velocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // The output vector in running is created from initialVelocity on first use and then
        // reused. Every call overwrites and returns the same object, so callers must copy it to
        // keep an earlier result.
        var vector = this.running as AnimationVector?
        if (vector == null) {
            vector = initialVelocity.newVector()
            this.running = vector
        }
        val size = vector.size
        for (index in 0 until size) {
            (this.running as AnimationVector).set(
                (primary as AnimationList).get(index).getVelocityFromNanos(
                    playTimeNanos, initialValue.get(index), targetValue.get(index), initialVelocity.get(index)
                ),
                index
            )
        }
        return this.running as AnimationVector
    }

    @Synchronized
    fun getExecutor(): ExecutorService {
        // The pool is created lazily under the instance lock, so concurrent first calls share one
        // executor. With core size 0, no practical maximum and a SynchronousQueue, each task takes
        // an idle thread or starts a new one, and idle threads end after 60 seconds. The 64-call
        // cap in finish is what bounds concurrency.
        var executor = this.primary as ThreadPoolExecutor?
        if (executor == null) {
            executor = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS,
                SynchronousQueue(), NamedThreadFactory("${HttpUtil.userAgentName} Dispatcher"))
            this.primary = executor
        }
        return executor
    }

    override fun valueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // Same reuse pattern as velocityFromNanos, with queue as the cached vector sized from
        // initialValue.
        var vector = this.queue as AnimationVector?
        if (vector == null) {
            vector = initialValue.newVector()
            this.queue = vector
        }
        val size = vector.size
        for (index in 0 until size) {
            (this.queue as AnimationVector).set(
                (primary as AnimationList).get(index).getValueFromNanos(
                    playTimeNanos, initialValue.get(index), targetValue.get(index), initialVelocity.get(index)
                ),
                index
            )
        }
        return this.queue as AnimationVector
    }

    override fun endVelocity(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        // Same reuse pattern with pending as the cached vector, sized from initialVelocity.
        var vector = this.pending as AnimationVector?
        if (vector == null) {
            vector = initialVelocity.newVector()
            this.pending = vector
        }
        val size = vector.size
        for (index in 0 until size) {
            (this.pending as AnimationVector).set(
                (primary as AnimationList).get(index).getEndVelocity(
                    initialValue.get(index), targetValue.get(index), initialVelocity.get(index)
                ),
                index
            )
        }
        return this.pending as AnimationVector
    }

    /**
     * Searches in-flight calls before ready ones and returns the first whose host equals the
     * argument, or null if none matches. finish uses the result to share that call's per-host
     * counter.
     */
    fun findCall(url: String?): QueuedCall? {
        for (call in running as ArrayDeque<*>) {
            call as QueuedCall
            if ((call.parentCall.request.url as HttpAddress).host == url) {
                return call
            }
        }
        for (call in queue as ArrayDeque<*>) {
            call as QueuedCall
            if ((call.parentCall.request.url as HttpAddress).host == url) {
                return call
            }
        }
        return null
    }

    fun nestedScope(): ScopeHandle {
        // The provider in running yields a scope only once one has been attached; until then this
        // throws.
        val scope = (running as ValueProvider).provideValue() as ScopeHandle?
        if (scope != null) {
            return scope
        }
        throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }

    /**
     * Predicts where a fling settles. For each component, the distance is
     * exp(r/(r-1)·d)·friction·physicalCoefficient, where r is the deceleration rate and d is the
     * spline deceleration for that velocity. The result is value plus that distance, signed by the
     * velocity. For example, value 100, velocity -500 and distance 40 give 60; a zero velocity
     * leaves the value unchanged.
     */
    fun targetValue(initialValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        var vector = this.pending as AnimationVector?
        if (vector == null) {
            vector = initialValue.newVector()
            this.pending = vector
        }
        val size = vector.size
        for (index in 0 until size) {
            val wrapper = this.primary as TaggedWrapper
            val value = initialValue.get(index)
            val velocity = initialVelocity.get(index)
            val calculator = wrapper.value as DecayCalculator
            val deceleration = calculator.splineDeceleration(velocity)
            val rate = DecayConstants.decelerationRate
            val scale = calculator.friction * calculator.physicalCoefficient
            val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * scale).toFloat()
            (this.pending as AnimationVector).set(Math.signum(velocity) * distance + value, index)
        }
        return this.pending as AnimationVector
    }

    override fun toString(): String {
        return when (type) {
            2 -> (primary as Socket).toString()
            else -> super.toString()
        }
    }

    /**
     * Computes velocity at a play time. Elapsed milliseconds divided by the fling duration picks a
     * point on the spline table, or 1 when the duration is not positive. The velocity is
     * sign·coefficient·distance/duration·1000, turning per-millisecond into per-second. For
     * example, 250 ms into a 500 ms fling samples the table at 0.5.
     */
    fun decayVelocity(playTimeNanos: Long, initialValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        var vector = this.running as AnimationVector?
        if (vector == null) {
            vector = initialValue.newVector()
            this.running = vector
        }
        val size = vector.size
        for (index in 0 until size) {
            val wrapper = this.primary as TaggedWrapper
            val velocity = initialVelocity.get(index)
            val playTimeMillis = playTimeNanos / 1000000L
            val info = (wrapper.value as DecayCalculator).flingInfo(velocity)
            val duration = info.duration
            val coefficient = SplineTable.at(
                if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
            ).velocityCoefficient
            (this.running as AnimationVector).set(
                Math.signum(info.initialVelocity) * coefficient * info.distance / duration * 1000.0f,
                index
            )
        }
        return this.running as AnimationVector
    }

    /**
     * Returns the stored model for key if it is an instance of label, re-attaching state support
     * when the factory has a lifecycle. Otherwise it creates a model, stores it and clears any
     * previous value under that key. Creation tries the newest factory method first. It falls back
     * on AbstractMethodError, which the JVM raises when a factory class lacks an implementation of
     * that interface method.
     */
    fun getOrCreate(label: TypeReference, key: String): MapBase {
        var value: MapBase?
        synchronized(pending as LockObject) {
            value = (primary as ViewModelRegistry).map[key] as MapBase?
            if (label.isInstance(value)) {
                val inst = queue as ModelFactory
                if (inst is StateAwareFactory) {
                    val minSize = inst.lifecycle
                    if (minSize != null) {
                        StateHandleSupport.attach(value!!, inst.registry!!, minSize)
                    }
                }
            } else {
                // The key is added under NAME_KEY in a MutableExtras built from the bundle in
                // running, and the factory receives it.
                val timeoutSupplier = MutableExtras(running as ExtrasBundle)
                val t = TaggedValue.NAME_KEY
                timeoutSupplier.map.put(t, key)
                val factory = queue as ModelFactory
                val created = try {
                    factory.createForType(label, timeoutSupplier)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.createWithExtras(label.java, timeoutSupplier)
                    } catch (e1: AbstractMethodError) {
                        factory.create(label.java)
                    }
                }
                val store = primary as ViewModelRegistry
                val previous = store.map.put(key, created) as MapBase?
                previous?.clear()
                value = created
            }
        }
        return value!!
    }

    /**
     * Reads the current time from the provider, formats a line with the offset that running
     * returns for that time, and writes it. When an output is set and enabled, it also queues an
     * entry stamped with time plus offset minutes, followed by a signal.
     */
    fun log(level: LogLevel, tag: LogTag, vararg args: LogArgument) {
        try {
            val time = ((queue as ValueProvider).provideValue() as Number).toLong()
            @Suppress("UNCHECKED_CAST")
            val offset = (running as (Long) -> Int)(time)
            val line = LogFormatter.format(time, offset, level, tag, args)
            (pending as LineWriter).write(line)
            val output = primary as LogOutput?
            if (output != null) {
                val stamp = TimeFormat.format(time + offset * 60_000L)
                if (output.enabled) {
                    output.entries.offer(LogEntry(stamp, line))
                    output.signals.offer(Signal.INSTANCE)
                }
            }
        } catch (e: Exception) {
            // Failures while logging are ignored.
        }
    }

    /**
     * Picks a playable target in order. First comes the uploaded row's local path if that file
     * still exists. Next is the cached original, e.g. id abc under cache dir /c gives
     * /c/abc_original, which is touched on a hit. Last comes a remote URL. If fetching the URL
     * fails or gives no URL, it returns a fixed message chosen by whether storageKey is set.
     * Otherwise it invokes the opener on the main dispatcher.
     */
    suspend fun openVideo(media: Media): Any? {
        val repository = running as MediaCache
        val timelineQueries = ((queue as kotlin.Pair<*, *>).first as TimelineDatabase).timelineQueries
        val id = media.id
        val row = timelineQueries.selectUpload(id).executeAsOneOrNull() as MeasurementRecord?
        var path: String? = null
        if (row != null) {
            path = row.localPath
            // Any failure while checking the file counts as a missing file.
            val exists = try {
                java.io.File(path).exists()
            } catch (e: Throwable) {
                false
            }
            if (!exists) {
                path = null
            }
        }
        if (path == null) {
            val cacheDir = repository.cacheDir
            if (cacheDir != null) {
                val suffix = "ORIGINAL".lowercase(Locale.ROOT)
                path = StringConcat.concat(cacheDir, "/", StringBuilder(id).append("_").append(suffix).toString())
                val exists = try {
                    java.io.File(path).exists()
                } catch (e: Throwable) {
                    false
                }
                if (exists) {
                    repository.touchFile(path)
                } else {
                    path = null
                }
            } else {
                path = null
            }
        }
        val target: Any
        if (path != null) {
            target = FileReference(path, media.mimeType)
        } else {
            val url: String?
            try {
                url = repository.fetchMediaUrl(id, MediaSource.ORIGINAL)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return "\u9700\u8981\u8054\u7f51\u624d\u80fd\u64ad\u653e\u89c6\u9891"
            }
            if (url == null) {
                return if (media.storageKey == null)
                    "\u89c6\u9891\u8fd8\u6ca1\u6709\u4e0a\u4f20\u5b8c\u6210\uff0c\u4e0a\u4f20\u540e\u624d\u80fd\u5728\u8fd9\u53f0\u8bbe\u5907\u4e0a\u64ad\u653e"
                else
                    "\u89c6\u9891\u6682\u65f6\u6253\u4e0d\u5f00\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5"
            }
            target = UrlWithMime(url, media.mimeType)
        }
        return kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { (pending as ActionLambda).invoke3(primary, target) }
    }

    companion object {

        /**
         * Id of the root scope, seeded into the scope map by the type 0 constructor.
         */
        private val RootId = "_root_"

        @JvmField
        val rootKey = ScopeQualifier()

        /**
         * Adds a handler once, since the set in running filters repeats, and puts it at the front
         * of the processor's handler list. A handler already bound to a dispatcher goes to
         * Failures.failConcat instead.
         */
        @JvmStatic
        fun enqueueHandler(dispatcher: Dispatcher, handler: HandlerInfo) {
            if ((dispatcher.running as ObjectSet).add(handler)) {
                val processor = dispatcher.queue as EventProcessor
                if (handler.dispatcher == null) {
                    processor.handlers.addFirst(handler)
                    handler.dispatcher = dispatcher
                    processor.updateEnabled()
                    return
                }
                Failures.failConcat("Handler '", handler, "' is already registered with a dispatcher")
            }
        }

        // Bit 1 of promoteCalls drops the call to enqueue, bit 4 drops the finished call.
        @JvmStatic
        fun finish(dispatcher: Dispatcher, call: QueuedCall?, calls: QueuedCall?, promoteCalls: Int) {
            val call = if ((promoteCalls and 1) != 0) null else call
            val calls = if ((promoteCalls and 4) != 0) null else calls
            // The shutdown state is read once, before the lock, and governs the whole pass.
            val shutdown = dispatcher.getExecutor().isShutdown
            val jobs: TaggedValue
            // All deque and counter changes happen under the dispatcher's lock. Calls are executed
            // or failed only after the lock is released.
            synchronized(dispatcher) {
                if (calls != null) {
                    // The finished call gives back its per-host slot and leaves the in-flight
                    // deque; if it is not in that deque, this throws.
                    calls.callsPerHost.decrementAndGet()
                    if (!(dispatcher.running as ArrayDeque<*>).remove(calls)) {
                        throw IllegalStateException("Call wasn't in-flight!")
                    }
                }
                if (call != null) {
                    @Suppress("UNCHECKED_CAST")
                    (dispatcher.queue as ArrayDeque<Any?>).add(call)
                    val h = call.parentCall
                    // A newly queued non-websocket call shares the per-host counter of any
                    // existing call to the same host, so the limit of 5 counts all calls to that
                    // host.
                    if (!h.webSocket) {
                        val existing = dispatcher.findCall((h.request.url as HttpAddress).host)
                        if (existing != null) {
                            call.callsPerHost = existing.callsPerHost
                        }
                    }
                }
                if (calls != null && (shutdown || (dispatcher.running as ArrayDeque<*>).isEmpty())) {
                    (dispatcher.pending as ArrayDeque<*>).isEmpty()
                }
                // Promotion walks ready calls in order. It stops once 64 are in flight and leaves
                // queued any call whose host already has 5. For example, with 63 in flight, only
                // one more call is promoted.
                if (!shutdown) {
                    val list = ArrayList<QueuedCall>()
                    val t = (dispatcher.queue as ArrayDeque<*>).iterator()
                    while (t.hasNext()) {
                        val next = t.next() as QueuedCall
                        if ((dispatcher.running as ArrayDeque<*>).size >= 64) break // Max capacity.
                        if (next.callsPerHost.get() < 5) {
                            t.remove()
                            next.callsPerHost.incrementAndGet()
                            list.add(next)
                            @Suppress("UNCHECKED_CAST")
                            (dispatcher.running as ArrayDeque<Any?>).add(next)
                        }
                    }
                    jobs = TaggedValue(13, list)
                } else {
                    // When the executor is shut down, every ready call is drained so it can be
                    // failed below.
                    val list = (dispatcher.queue as ArrayDeque<*>).toList()
                    (dispatcher.queue as ArrayDeque<*>).clear()
                    jobs = TaggedValue(13, list)
                }
            }

            val size = (jobs.value as List<*>).size
            for (i in 0 until size) {
                val job = (jobs.value as List<*>)[i] as QueuedCall
                if (shutdown) {
                    // Calls failed because of shutdown get an InterruptedIOException with no
                    // cause.
                    val e = InterruptedIOException("executor rejected")
                    e.initCause(null)
                    val h = job.parentCall
                    h.fail(e)
                    job.callback.onFailure(h, e)
                } else {
                    val executor: Executor = dispatcher.getExecutor()
                    val h = job.parentCall
                    try {
                        try {
                            // A successful hand-off moves on to the next call. A rejected call is
                            // failed and then finished with flags 3, which drops the enqueue
                            // argument, so only the in-flight removal and another promotion pass
                            // run.
                            executor.execute(job)
                            continue
                        } catch (e: RejectedExecutionException) {
                            val e1 = InterruptedIOException("executor rejected")
                            e1.initCause(e)
                            val h1 = job.parentCall
                            h1.fail(e1)
                            job.callback.onFailure(h1, e1)
                        }
                    } catch (e: Throwable) {
                        // On any other throwable, the call is still finished before rethrowing, so
                        // its per-host and in-flight slots are released.
                        finish(h.client.dispatcher, null, job, 3)
                        throw e
                    }
                    finish(h.client.dispatcher, null, job, 3)
                }
            }
        }
    }
}
