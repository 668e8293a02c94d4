/*
 * Collects unrelated helpers in one object: byte-channel readers, snapshot-backed list mutation,
 * small formatters, and the composables that draw the app-update panels. Line reading works in
 * layers. readLineTo scans each buffered chunk for terminators, and it hands the byte copying to
 * appendBuffered, bufferChunk and consumeLineFeed, which share a consumed counter and a lazily
 * created pending buffer. mutateCollection and tryCommit form an optimistic read, build and commit
 * loop, guarded by LOCK and a per-record modification counter. rememberAndroidUpdate and
 * rememberDesktopUpdate pick a controller, or null, for the current platform. androidUpdatePanel
 * and desktopUpdatePanel then turn the controller's state into cards, buttons and hints, built
 * from progressCard, verificationCard, actionRow, hintText, formatMegabytes and percentOf.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import java.io.EOFException
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import sun.misc.Unsafe
import wiki.zyue.timeline.client.data.update.AndroidUpdater
import wiki.zyue.timeline.shared.model.CivilDate
import wiki.zyue.timeline.shared.model.FuzzyDate
import wiki.zyue.timeline.shared.model.Location
import wiki.zyue.timeline.shared.model.Timeline

object TimelineUtils2 {
    /** The composable lambda remembered at this call site (rememberComposableLambda), updated to run block. */
    @JvmStatic
    fun rememberSubcomposition(key: Int, block: LambdaFunctionMarker, composer: UiComposer): ComposableLambda2 = ComposableLambdaHelpers.V(key, block, composer)

    /**
     * Makes the same delegation as rememberSubcomposition with identical arguments, so the four
     * entry points composableLambda, lambda, rememberLambda and rememberSubcomposition behave the
     * same and differ only in name.
     */
    @JvmStatic
    fun composableLambda(key: Int, block: LambdaFunctionMarker, composer: UiComposer): ComposableLambda2 = ComposableLambdaHelpers.V(key, block, composer)

    @JvmStatic
    fun lambda(key: Int, block: LambdaFunctionMarker, composer: UiComposer): ComposableLambda2 = ComposableLambdaHelpers.V(key, block, composer)

    @JvmStatic
    fun rememberLambda(key: Int, block: LambdaFunctionMarker, composer: UiComposer): ComposableLambda2 = ComposableLambdaHelpers.V(key, block, composer)

    /**
     * Each of these arrays lists Android framework attribute ids. When an array is passed to an
     * attribute lookup such as obtainAttributes, the result is indexed by position in the array,
     * so reordering entries shifts every index read against it. The name attribute is always
     * first, in all four arrays.
     */
    val VECTOR_ATTRS =
        intArrayOf(
            android.R.attr.name,
            android.R.attr.tint,
            android.R.attr.height,
            android.R.attr.width,
            android.R.attr.alpha,
            android.R.attr.autoMirrored,
            android.R.attr.tintMode,
            android.R.attr.viewportWidth,
            android.R.attr.viewportHeight,
        )

    val GROUP_ATTRS =
        intArrayOf(
            android.R.attr.name,
            android.R.attr.pivotX,
            android.R.attr.pivotY,
            android.R.attr.scaleX,
            android.R.attr.scaleY,
            android.R.attr.rotation,
            android.R.attr.translateX,
            android.R.attr.translateY,
        )

    val PATH_ATTRS =
        intArrayOf(
            android.R.attr.name,
            android.R.attr.fillColor,
            android.R.attr.pathData,
            android.R.attr.strokeColor,
            android.R.attr.strokeWidth,
            android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd,
            android.R.attr.trimPathOffset,
            android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit,
            android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha,
            android.R.attr.fillType,
        )

    /**
     * Holds only the name and path-data attributes, the smallest of the four arrays.
     */
    val CLIP_PATH_ATTRS =
        intArrayOf(
            android.R.attr.name,
            android.R.attr.pathData,
        )

    /**
     * Each of the four lambdas is a single shared instance, built once with a fixed key, false as
     * the second argument and a SingletonBodies body selected by its number.
     * rememberRestartableLambda, by contrast, passes true as the second argument and keeps one
     * instance per call site.
     */
    val mediaListLambda1: ComposableLambda2 = ComposableLambda2(759698998, false, SingletonBodies(1))

    val mediaListLambda2: ComposableLambda2 = ComposableLambda2(-1022353488, false, SingletonBodies(21))

    val mediaListLambda3: ComposableLambda2 = ComposableLambda2(907877361, false, SingletonBodies(22))

    val mediaListLambda4: ComposableLambda2 = ComposableLambda2(-1456859086, false, SingletonBodies(23))

    /**
     * Each NamedToken call creates a separate instance. Holders of these markers can therefore
     * tell them apart by reference, even if two of them carried the same name.
     */
    @JvmField val UNDEFINED_MARKER = NamedToken("UNDEFINED", 2)

    val REUSABLE_CLAIMED = NamedToken("REUSABLE_CLAIMED", 2)

    @JvmField val REUSABLE_CLAIMED_MARKER: NamedToken = REUSABLE_CLAIMED

    val COMPLETING_ALREADY = NamedToken("COMPLETING_ALREADY", 2)

    val COMPLETING_WAITING_CHILDREN = NamedToken("COMPLETING_WAITING_CHILDREN", 2)

    val COMPLETING_RETRY = NamedToken("COMPLETING_RETRY", 2)

    val TOO_LATE_TO_CANCEL = NamedToken("TOO_LATE_TO_CANCEL", 2)

    val SEALED = NamedToken("SEALED", 2)

    /**
     * Shared boxed values, so callers can reuse one instance instead of allocating a new box each
     * time. Only TRUE_BOX and ZERO_COUNTER are exposed as JVM fields.
     */
    val FALSE_BOX = BooleanBox(false)

    @JvmField val TRUE_BOX = BooleanBox(true)

    @JvmField val ZERO_COUNTER = CounterBox(3)

    val NULL = NamedToken("NULL", 2)

    val UNINITIALIZED = NamedToken("UNINITIALIZED", 2)

    val DONE = NamedToken("DONE", 2)

    /**
     * A shared zero-length array. It can be handed out wherever an empty stack trace is needed
     * without allocating.
     */
    val EMPTY_STACK_TRACE = arrayOf<StackTraceElement>()

    /**
     * All five carriers are built the same way with first argument 10. They differ only in the
     * DescriptorField number (16 through 20) and the DescriptorIndex, and the indexes do not
     * follow the field order: 28, 29, 0, 1, 2.
     */
    val SAVER_SLOT_16 = EventCarrier(10, DescriptorField(16, 0.toByte()), DescriptorIndex(28))

    val SAVER_SLOT_17 = EventCarrier(10, DescriptorField(17, 0.toByte()), DescriptorIndex(29))

    val SAVER_SLOT_18 = EventCarrier(10, DescriptorField(18, 0.toByte()), DescriptorIndex(0))

    val SAVER_SLOT_19 = EventCarrier(10, DescriptorField(19, 0.toByte()), DescriptorIndex(1))

    val SAVER_SLOT_20 = EventCarrier(10, DescriptorField(20, 0.toByte()), DescriptorIndex(2))

    /**
     * The monitor shared by mutateCollection and tryCommit. Each CollectionRecord's modification
     * and content are read and written only while holding it, which keeps the pair consistent.
     */
    val LOCK = Any()

    /**
     * Appends a FocusTargetElement bound to focusRequester to the modifier chain. Despite the
     * name, no click listener is attached here; only focus targeting is added.
     */
    fun ChainableModifier.withClickListener(focusRequester: FocusRequester): ChainableModifier {
        return this.then(FocusTargetElement(focusRequester))
    }

    /**
     * Rounds to the nearest tenth of a mebibyte (1,048,576 bytes). The value is computed in
     * tenths, and adding 512 KiB before dividing gives the half-up rounding. Example: 1,572,864
     * bytes → (15,728,640 + 524,288) / 1,048,576 = 15 → "1.5 MB". Another: 1,000,000 bytes →
     * 10,524,288 / 1,048,576 = 10 → "1.0 MB".
     */
    fun formatMegabytes(bytes: Long): String {
        val mbTimesTen = (bytes * 10 + 512 * 1024) / (1024 * 1024)
        return "${mbTimesTen / 10}.${mbTimesTen % 10} MB"
    }

    /**
     * Works only for StringSourceImpl, whose values must be a Collection of String. Any other
     * StringSource implementation fails here with a ClassCastException.
     */
    fun StringSource.toStringArray(): Array<String> {
        return ((this as StringSourceImpl).values as Collection<String>).toTypedArray()
    }

    /**
     * Resolves the record of this list that is readable in the current snapshot. It passes the
     * list itself as the state object, unlike getSnapshotCount, which reads through the first
     * record alone.
     */
    @JvmStatic
    fun MediaList.acquireSnapshot(): CollectionRecord {
        return SnapshotKt.readableRecordFor(firstRecord, this) as CollectionRecord
    }

    /**
     * Returns the structural-change counter, which tryCommit increments on each successful
     * structural commit. Comparing two reads of it therefore tells whether the list's structure
     * changed in between.
     */
    fun MediaList.getSnapshotCount(): Int {
        return (SnapshotKt.readableRecord(firstRecord) as CollectionRecord).structuralChange
    }

    // Reads one line (LF, CRLF and optionally lone CR) into [out]; returns the consumed byte count or -1 at end of input.
    suspend fun readLineTo(
        channel: ByteInput,
        out: TextOutput,
        limit: Long,
        allowCarriageReturn: Boolean,
        failOnEof: Boolean,
    ): Long {
        // The channel's own read buffer is scanned in place. Bytes leave it only through
        // takeAtMost, appendBuffered or bufferChunk, so whatever remains after a return stays
        // available to the next read.
        val buffer = channel.readBuffer()
        val source: ByteSource = buffer
        if (buffer.exhausted()) {
            channel.awaitContent(1)
        }
        // If the channel reports closed for read after that wait, -1 is returned before any byte
        // is appended to out.
        if (channel.isClosedForRead()) {
            return -1L
        }
        // Counts only line-content bytes moved to out or pending. Terminator bytes dropped with
        // takeAtMost are never added, so the returned length excludes CR and LF.
        val consumed = LongCounter()
        // Stays null until a chunk without a terminator has to be held back. From then on,
        // appendBuffered also routes bytes into the same buffer, which keeps them in order. The
        // finally block appends the whole buffer to out.
        val pending = ObjectSlot(0)
        try {
            while (consumed.value < limit && !channel.isClosedForRead()) {
                val remaining = limit - consumed.value
                // Searches for LF only within the bytes still allowed under limit. So for limit 5
                // and buffer "hello\n", no LF is found, because it sits at index 5.
                val lineFeed = IoSupport.indexOf(source, 10.toByte(), remaining, 2)
                val carriageReturn: Long
                if (!allowCarriageReturn) {
                    carriageReturn = -1L
                } else {
                    // The bound for the CR search stops short of the byte just before a found LF,
                    // so a CRLF pair is left for the LF branch. With no LF, the bound stops short
                    // of the last buffered byte, so a trailing CR goes to the branch that checks
                    // the next chunk for its LF.
                    val end: Long =
                        if (lineFeed == -1L) {
                            Math.min(remaining, source.buffer().size - 1L)
                        } else if (lineFeed == 0L) {
                            0L
                        } else {
                            lineFeed - 1L
                        }
                    carriageReturn = IoSupport.indexOf(source, 13.toByte(), end, 2)
                }
                // Reached only when lone CRs are allowed. The bytes before the CR become the line,
                // and the CR itself is dropped.
                if (carriageReturn >= 0L) {
                    appendBuffered(pending, out, source, consumed, carriageReturn)
                    TimelineHelpers.takeAtMost(source, 1L)
                    return consumed.value
                }
                // An LF at index 0 ends the line immediately. The line is empty unless earlier
                // chunks were already counted.
                if (lineFeed == 0L) {
                    TimelineHelpers.takeAtMost(source, 1L)
                    return consumed.value
                }
                // A CR just before the LF is excluded from the content, and both bytes are then
                // dropped. So "ab\r\n" yields "ab" and a return value of 2.
                if (lineFeed > 0L) {
                    val crBefore = if (source.buffer().get(lineFeed - 1L) == 13.toByte()) 1L else 0L
                    appendBuffered(pending, out, source, consumed, lineFeed - crBefore)
                    TimelineHelpers.takeAtMost(source, crBefore + 1L)
                    return consumed.value
                }
                // No LF within reach: the whole reachable chunk is taken, but a trailing CR needs
                // special handling, because its LF may not have arrived yet.
                val count = Math.min(remaining, source.buffer().size)
                val last = count - 1L
                if (source.buffer().get(last) == 13.toByte()) {
                    appendBuffered(pending, out, source, consumed, last)
                    // consumeLineFeed expects the CR at index 0, which holds here because
                    // appendBuffered has just removed every byte before it. If it reports no
                    // terminator, the CR is kept as a content byte.
                    if (consumeLineFeed(source, channel, allowCarriageReturn)) {
                        return consumed.value
                    }
                    bufferChunk(pending, source, consumed, 1L)
                } else {
                    bufferChunk(pending, source, consumed, count)
                }
                // The buffer is drained but the limit is not yet reached, so the loop waits for at
                // least one more byte. It stops if the channel supplies none.
                if (consumed.value < limit && TimelineHelpers.getLimit(source) == 0L) {
                    if (!channel.awaitContent(1)) {
                        break
                    }
                }
            }
            // Input ended before any content byte was counted, so -1 signals end of input rather
            // than an empty line.
            if (consumed.value == 0L && channel.isClosedForRead()) {
                return -1L
            }
            val total = consumed.value
            if (total > limit) {
                throw IllegalStateException(
                    "Consumed bytes exceed the limit: " + consumed.value + " > " + limit +
                        ". It's an implementation bug, please report it.",
                )
            }
            // Exactly limit bytes were read, which is allowed only if a terminator follows at
            // once. Example: limit 5 and "hello\n" returns 5 with "hello" in out. The same limit
            // with "hello!" throws LineLimitException.
            if (total == limit) {
                if (limit == Long.MAX_VALUE) {
                    throw LineLimitException("Max line length exceeded")
                }
                // The terminator may not be buffered yet. One more byte is awaited, and end of
                // input at this point is reported as EOFException.
                if (TimelineHelpers.getLimit(source) == 0L) {
                    if (!channel.awaitContent(1)) {
                        throw EOFException("Unexpected end of stream after reading " + consumed.value + " bytes")
                    }
                }
                val next = source.buffer().get(0L)
                if (next != 10.toByte()) {
                    if (next == 13.toByte()) {
                        if (consumeLineFeed(source, channel, allowCarriageReturn)) {
                            return consumed.value
                        }
                    }
                    throw LineLimitException("Line exceeds limit of " + limit + " bytes")
                }
                TimelineHelpers.takeAtMost(source, 1L)
                return consumed.value
            }
            // Input ended after some content but without a terminator. failOnEof decides between
            // an error and returning the partial line.
            if (failOnEof) {
                throw EOFException("Unexpected end of stream after reading " + total + " bytes")
            }
            return total
        } finally {
            // Runs on normal return and on every exception, so bytes already read into pending
            // always reach out, even when LineLimitException or EOFException is thrown.
            val chunk = pending.value
            if (chunk != null) {
                val buffered = chunk as SegmentBuffer
                out.append(MiscOps.readString(buffered, buffered.size))
            }
        }
    }

    /**
     * Until something has been buffered into pending, bytes are decoded straight into out, and
     * count 0 is a no-op. Once pending exists, the bytes are appended to it instead, so they come
     * after the held-back chunk and not before it.
     */
    fun appendBuffered(
        pending: ObjectSlot,
        out: Appendable,
        source: ByteSource,
        consumed: LongCounter,
        count: Long,
    ) {
        if (pending.value == null) {
            if (count > 0L) {
                // require makes sure count bytes are buffered before readString takes them.
                // consumed grows only after the append has succeeded.
                source.require(count)
                out.append(MiscOps.readString(source.buffer(), count))
                consumed.value += count
            }
            return
        }
        bufferChunk(pending, source, consumed, count)
    }

    /**
     * Moves exactly count bytes from source into pending, creating the SegmentBuffer on first use.
     * A count of zero or below neither creates a buffer nor changes consumed.
     */
    fun bufferChunk(
        pending: ObjectSlot,
        source: ByteSource,
        consumed: LongCounter,
        count: Long,
    ) {
        if (count > 0L) {
            var chunk = pending.value
            if (chunk == null) {
                chunk = SegmentBuffer()
                pending.value = chunk
            }
            val sink = chunk as SegmentBuffer
            if (count >= 0L) {
                var left = count
                // readAtMostTo may move fewer bytes than asked, so the loop repeats until count
                // bytes have moved. A -1 from the source ends it with an EOFException that reports
                // how many bytes did move.
                while (left > 0L) {
                    val read = source.readAtMostTo(sink, left)
                    if (read == -1L) {
                        throw EOFException(
                            "Source exhausted before reading " + count + " bytes. Only " + (count - left) + " were read.",
                        )
                    }
                    left -= read
                }
                // consumed is increased by the full count only after every byte has been moved.
                consumed.value += count
                return
            }
            Failures.illegalArgument("byteCount (" + count + ") < 0")
        }
    }

    /**
     * Precondition: the CR is at index 0 of source. Returns true once a terminator has been
     * consumed. That terminator is either CR LF, or the lone CR when acceptLoneCarriageReturn is
     * set.
     */
    suspend fun consumeLineFeed(
        source: ByteSource,
        channel: ByteInput,
        acceptLoneCarriageReturn: Boolean,
    ): Boolean {
        // The second byte is checked only if two bytes are buffered, or if awaiting two bytes
        // succeeds. Near end of input, the lone-CR rule below decides instead.
        if (TimelineHelpers.getLimit(source) >= 2L || channel.awaitContent(2)) {
            if (source.buffer().get(1L) == 10.toByte()) {
                TimelineHelpers.takeAtMost(source, 2L)
                return true
            }
        }
        // On a false return the CR stays at index 0. The caller then treats it as content, or as a
        // failed terminator.
        if (acceptLoneCarriageReturn) {
            TimelineHelpers.takeAtMost(source, 1L)
            return true
        }
        return false
    }

    /**
     * Retries until a commit wins or no change is needed. block can therefore run several times,
     * and each run gets a fresh builder over the latest content. Its result must be a Boolean,
     * because the final value is cast to one.
     */
    fun mutateCollection(collection: MediaList, block: (Any?) -> Any?): Boolean {
        while (true) {
            val modification: Int
            val content: PersistentItems
            // Reads modification and content together under LOCK, so the pair matches. The later
            // commit compares against this modification number.
            synchronized(LOCK) {
                val record = SnapshotKt.readableRecord(collection.firstRecord) as CollectionRecord
                modification = record.modification
                content = record.content
            }
            // The mutation runs outside both locks, on a builder over the persistent content.
            // Other writers are not blocked while block executes.
            val builder = content.builder()
            val result = block(builder)
            val updated = builder.build()
            // If the builder produced content equal to the original, nothing is written, and
            // block's result is returned without a commit.
            if (updated != content) {
                val first = collection.firstRecord
                val snapshot: ActiveSnapshot
                val committed: Boolean
                // Takes the snapshot lock to obtain a writable record for the current snapshot.
                // tryCommit then succeeds only if no other writer has changed the modification
                // number since the read above.
                synchronized(SnapshotKt.lock) {
                    snapshot = SnapshotKt.currentSnapshot()
                    committed =
                        tryCommit(
                            SnapshotKt.writableRecord(first, collection, snapshot) as CollectionRecord,
                            modification,
                            updated,
                            true,
                        )
                }
                // The write is reported whether or not the commit succeeded. A failed commit loops
                // back, re-reads, and runs block again.
                SnapshotKt.notifyWrite(snapshot, collection)
                if (!committed) {
                    continue
                }
            }
            return result as Boolean
        }
    }

    /**
     * Packs ASCII characters into two 64-bit masks. Codes 0 to 63 set bits in low, and codes 64 to
     * 127 set bits in high. An empty input yields two zero masks, and repeated characters have no
     * extra effect.
     */
    fun asciiSetOfChars(chars: Iterable<Char>): AsciiCharSet {
        var low = 0L
        var high = 0L
        for (character in chars) {
            val charValue = character
            if (charValue >= '\u0080') {
                throw IllegalArgumentException(
                    "Only ASCII characters are supported, got '" + charValue + "' (code " + charValue.code + ")",
                )
            }
            // '@' is code 64, the boundary between the two masks. For example, '0' (48) sets bit
            // 48 of low.
            if (charValue < '@') {
                low = low or (1L shl charValue.code)
                continue
            }
            // Long shifts use only the low six bits of the count, so code c sets bit c − 64. For
            // example, 'A' (65) sets bit 1 of high.
            high = high or (1L shl charValue.code)
        }
        return AsciiCharSet(low, high)
    }

    fun asciiSetOf(text: String): AsciiCharSet {
        return asciiSetOfChars(text.asIterable())
    }

    /**
     * Asks the handler for its config, resolves source against it, and returns whatever handle
     * produces. Each step is awaited in that order.
     */
    suspend fun resolveAndHandle(source: ModifierOps, handler: RuntimeBridge): Any? {
        val config = handler.config()
        val resolved = source.resolve(config)
        return handler.handle(resolved)
    }

    /**
     * Returns null when the channel is closed for read, or when count bytes cannot be buffered.
     */
    suspend fun peekBytes(channel: ByteInput, count: Int): Comparable<*>? {
        if (channel.isClosedForRead()) {
            return null
        }
        if (channel.awaitContent(count)) {
            val buffer = channel.readBuffer()
            // Reads through a PeekingSource over the channel buffer, so the returned bytes stay in
            // the channel for the next reader.
            val peek = PeekingSource(buffer)
            val bytes = IoSupport.readByteArray(SourceBuffer(peek), count)
            return ByteSequence(bytes)
        }
        return null
    }

    /**
     * A null receiver gives null, and a non-blank name wins outright. Otherwise the fixed label
     * "已标记位置" is returned only when includeCoordinates is set and both latitude and longitude are
     * present.
     */
    fun Location?.describeLocation(includeCoordinates: Boolean): String? {
        if (this == null) return null
        val text = name
        if (!text.isBlank()) {
            return text
        }
        return if (includeCoordinates && latitude != null && longitude != null) "已标记位置" else null
    }

    /**
     * Copies at most length bytes into destination starting at index 0, and returns how many it
     * copied. It returns -1 when the channel is closed for read, both before and after waiting for
     * one byte.
     */
    suspend fun readAvailable(channel: ByteInput, destination: ByteArray, length: Int): Int {
        if (channel.isClosedForRead()) {
            return -1
        }
        if (channel.readBuffer().exhausted()) {
            channel.awaitContent(1)
        }
        if (channel.isClosedForRead()) {
            return -1
        }
        val buffer = channel.readBuffer()
        val read = buffer.readAtMostTo(destination, 0, length)
        // A -1 from the buffer read is reported as 0 bytes copied, because -1 is reserved for a
        // closed channel.
        return if (read != -1) read else 0
    }

    /**
     * Drains everything until the channel reports closed for read, waiting whenever the buffer is
     * empty.
     */
    suspend fun readRemainingBuffer(channel: ByteInput): SegmentBuffer {
        val result = SegmentBuffer()
        while (!channel.isClosedForRead()) {
            if (channel.readBuffer().exhausted()) {
                channel.awaitContent(1)
            }
            result.transferFrom(channel.readBuffer())
        }
        // Even after collecting all the data, a channel closed with a cause fails here by
        // rethrowing that cause, so no partial result is returned in that case.
        val cause = channel.closedCause()
        if (cause != null) {
            throw cause
        }
        return result
    }

    /**
     * Collects exactly count bytes. Bytes beyond count stay in the channel, and reaching
     * closed-for-read first throws EOFException.
     */
    @JvmStatic
    suspend fun readBufferExactly(channel: ByteChannelImpl, count: Int): SegmentBuffer {
        val input: ByteInput = channel
        val result = SegmentBuffer()
        while (result.size < count) {
            if (input.readBuffer().exhausted()) {
                input.awaitContent(1)
            }
            if (input.isClosedForRead()) {
                break
            }
            val available = TimelineHelpers.getLimit(input.readBuffer())
            val required = count.toLong()
            // The buffer holds more than is still needed, so only the shortfall is taken. For
            // count 10 with 4 already collected and 8 buffered, 6 are read and 2 remain.
            if (available > required - result.size) {
                input.readBuffer().readTo(result, required - result.size)
                continue
            }
            input.readBuffer().transferTo(result)
        }
        if (result.size < count) {
            throw EOFException(
                "Not enough data available, required " + count + " bytes but only " + result.size + " available",
            )
        }
        return result
    }

    /**
     * Returns null when the timeline's count mode is NONE. An open-ended timeline, one without an
     * end, is measured up to today's date.
     */
    @JvmStatic @JvmName("describeProgress")
    fun describeCountdown(timeline: Timeline, clock: CivilClock): String? {
        val mode = timeline.countMode
        if (mode == CountMode.NONE) {
            return null
        }
        val start = timeline.start
        val end = timeline.end
        val today: CivilDate = CivilClock.today()
        // today comes from CivilClock.today(), not from the clock argument. The mode, the start,
        // and the end or today are handed to MathSupport.describeSpan.
        return MathSupport.describeSpan(mode, start, MathSupport.endOrToday(end, today))
    }

    /**
     * Non-empty only for DAY_COUNT (第 N 天) combined with RelationKind.LOVE; every other combination gives an
     * empty string.
     */
    @JvmStatic
    fun relationLabel(timeline: Timeline): String {
        when (timeline.countMode) {
            CountMode.DAY_COUNT ->
                if (timeline.category == TimelineCategory.LOVE) {
                    return "\u5728\u4e00\u8d77"
                }
            else -> {}
        }
        return ""
    }

    /**
     * Every early return closes the replace groups opened so far. Returns the Android updater's
     * model, DemoAndroidUpdate, or null, depending on the platform, the demo setting and the
     * current update state.
     */
    fun rememberAndroidUpdate(composer: UiComposer): AndroidUpdateController? {
        composer.startReplaceGroup(-990512166)
        val environment = composer.consume(AppLocals.environment) as AppEnvironment
        // Off Android this closes its group and returns null, without reading any update state.
        if (environment.platform != UpdateChannel.ANDROID) {
            composer.endGroup(false)
            return null
        }
        // With no demo update configured, the real updater path runs. The service must be an
        // AndroidUpdater, since it is cast to one below.
        if (environment.settings.demoUpdate == null) {
            composer.startReplaceGroup(-1922408936)
            val service = environment.updateService()
            if (service == null) {
                composer.endGroup(false)
            } else {
                val manager = service as AndroidUpdater
                // Collects the updater's state, download size and network type as composition
                // state, so changes to any of them cause recomposition here.
                val status = CollectionUtils.collectState(manager.stateView, composer)
                val total = CollectionUtils.collectState(manager.downloadSize, composer)
                val metered = CollectionUtils.collectState(manager.networkType, composer)
                // The AndroidUpdateModel is remembered, and is rebuilt only when the service
                // instance changes or nothing is remembered yet.
                val serviceChanged = composer.changed(service)
                var remembered = composer.rememberedValue()
                if (serviceChanged || remembered === ComposerConstants.EMPTY) {
                    remembered = AndroidUpdateModel(service)
                    composer.updateRememberedValue(remembered)
                }
                val model = remembered as AndroidUpdateModel
                val value = status.value as UpdateState
                // Maps each updater state to a UI state. Idle and checking states map to null,
                // which makes the function return null, so no panel model is handed out while
                // nothing is known yet.
                val uiState: UpdateUiState? =
                    if (value == IdleUpdateState.INSTANCE || value is CheckingUpdateState) {
                        null
                    } else if (value is AvailableUpdateState) {
                        UiReady()
                    } else if (value is StatusResumable) {
                        UiReady(value.downloadedBytes)
                    } else if (value is DownloadingUpdateState) {
                        UiDownloading(value.downloaded, value.total ?: 0L)
                    } else if (value is PendingDownload) {
                        // Claimed by AndroidInstaller.start, about to download.
                        UiDownloading(value.downloaded, value.total ?: 0L)
                    } else if (value is StatusPaused) {
                        UiPaused(value.downloaded, value.total, value.network == NetworkState.OFFLINE)
                    } else if (value is StatusVerifying) {
                        UiVerifying(value.step)
                    } else if (value is StatusVerified) {
                        UiVerified
                    } else if (value is StatusNeedsPermission) {
                        UiNeedsPermission
                    } else if (value is StatusInstalling) {
                        UiInstalling
                    } else if (value is StatusInstallCancelled) {
                        UiInstallCancelled
                    } else if (value is StatusInstallFailed) {
                        // Maps by ordinal, so the order of the failure enum's entries decides
                        // which InstallFailure is chosen. Reordering that enum changes this
                        // mapping.
                        val failure =
                            when (value.failure.ordinal) {
                                0 -> InstallFailure.STORAGE
                                1 -> InstallFailure.BLOCKED
                                2 -> InstallFailure.CONFLICT
                                3 -> InstallFailure.INCOMPATIBLE
                                4 -> InstallFailure.OTHER
                                else -> {
                                    Failures.noWhenBranchMatched()
                                    return null
                                }
                            }
                        UiInstallFailed(failure)
                    } else if (value is StatusDownloadFailed) {
                        // Maps by the ordinal of the error enum's entries, so its declaration
                        // order must stay NETWORK, SERVER, DISK_FULL to match.
                        val error =
                            when (value.error.ordinal) {
                                0 -> DownloadError.NETWORK
                                1 -> DownloadError.SERVER
                                2 -> DownloadError.DISK_FULL
                                else -> {
                                    Failures.noWhenBranchMatched()
                                    return null
                                }
                            }
                        UiDownloadFailed(error, value.downloaded, value.total)
                    } else {
                        if (value !is StatusRejected) {
                            Failures.noWhenBranchMatched()
                            return null
                        }
                        // Only an APK_SIGNER check gives the SIGNER reason; every other security
                        // check reports UNSAFE.
                        val reason = if (value.check == SecurityCheck.APK_SIGNER) RejectReason.SIGNER else RejectReason.UNSAFE
                        UiRejected(reason)
                    }
                // The model's status, total size and metered flag are rewritten on every
                // composition that reaches here, so they always reflect the latest collected
                // values.
                if (uiState != null) {
                    model.status.value = uiState
                    model.totalBytes.value = total.value as Long?
                    model.metered.value = metered.value == NetworkType.METERED
                    composer.endGroup(false)
                    composer.endGroup(false)
                    return model
                }
                composer.endGroup(false)
            }
            composer.endGroup(false)
            return null
        }
        composer.startReplaceGroup(-1921963032)
        composer.endGroup(false)
        // In the demo path, the demo object is returned only while its enabled state is true, and
        // it is given the current environment first.
        val demo = DemoAndroidUpdate
        if (!(DemoAndroidUpdate.enabled.value as Boolean)) {
            composer.endGroup(false)
            return null
        }
        DemoAndroidUpdate.environment = environment
        composer.endGroup(false)
        return demo
    }

    /**
     * Keeps one ComposableLambda2 per call site. The key and the true flag are used only when the
     * instance is first created; later calls only swap the block.
     */
    fun rememberRestartableLambda(
        key: Int,
        block: LambdaFunctionMarker,
        composer: UiComposer,
    ): ComposableLambda2 {
        var remembered = composer.rememberedValue()
        if (remembered === ComposerConstants.EMPTY) {
            remembered = ComposableLambda2(key, true, block)
            composer.updateRememberedValue(remembered)
        }
        val lambda = remembered as ComposableLambda2
        // A new block makes earlier invocations stale. For tracked lambdas, the last scope and
        // every pending scope are invalidated, and then forgotten, so each recomposes with the new
        // block.
        if (lambda.block != block) {
            lambda.block = block
            if (lambda.tracked) {
                val scope = lambda.lastScope
                if (scope != null) {
                    val owner = scope.owner
                    if (owner != null) {
                        owner.invalidate(scope, null)
                    }
                    lambda.lastScope = null
                }
                val scopes = lambda.pendingScopes
                if (scopes != null) {
                    val size = scopes.size
                    for (index in 0 until size) {
                        val tracked = scopes[index] as ScopeInvalidator
                        val owner = tracked.owner
                        if (owner != null) {
                            owner.invalidate(tracked, null)
                        }
                    }
                    scopes.clear()
                }
            }
        }
        return lambda
    }

    /**
     * Only Windows and macOS get a value. Even there, it is DemoDesktopUpdate and only when a demo
     * update is configured; otherwise the result is null.
     */
    fun rememberDesktopUpdate(composer: UiComposer): DemoDesktopUpdate? {
        composer.startReplaceGroup(207912237)
        val environment = composer.consume(AppLocals.environment) as AppEnvironment
        val platform = environment.platform
        if (platform != UpdateChannel.WINDOWS && platform != UpdateChannel.MACOS) {
            composer.endGroup(false)
            return null
        }
        // Without a demo update, this opens and closes an empty replace group before returning
        // null, so the group structure matches the demo branch.
        if (environment.settings.demoUpdate == null) {
            composer.startReplaceGroup(570876408)
            composer.endGroup(false)
            composer.endGroup(false)
            return null
        }
        composer.startReplaceGroup(571211797)
        composer.endGroup(false)
        val demo = DemoDesktopUpdate
        DemoDesktopUpdate.environment = environment
        composer.endGroup(false)
        return demo
    }

    /**
     * Picks one of five period labels from half-open hour ranges [0,6), [6,11), [11,13) and
     * [13,18). Every other hour, including negative ones, gets the fifth label. formatClock is
     * then appended; for example, 9 and 5 give the second label followed by " 09:05".
     */
    @JvmStatic
    fun formatTimeOfDay(hour: Int, minute: Int): String {
        return (
            if (hour >= 0 && hour < 6) {
                "\u51cc\u6668"
            } else if (6 <= hour && hour < 11) {
                "\u65e9\u4e0a"
            } else if (11 <= hour && hour < 13) {
                "\u4e2d\u5348"
            } else if (13 <= hour && hour < 18) {
                "\u4e0b\u5348"
            } else {
                "\u665a\u4e0a"
            }
        ) + " " + formatClock(hour, minute)
    }

    /**
     * Only negative values are rejected; there is no upper bound check. name appears in the
     * exception message.
     */
    fun requireNonNegativeIndex(index: Int, name: String) {
        if (index < 0) {
            throw IndexOutOfBoundsException("Illegal index " + index + ", " + name + " expects only non-negative indices")
        }
    }

    /**
     * Resumes target with result unless its job is no longer active, in which case it fails with
     * the job's cancellation exception, so a cancelled coroutine never continues with the value.
     * The dispatch itself (through the dispatcher when needed, else on the thread's event loop,
     * with thread context elements installed) is kotlinx's own dispatched continuation's.
     */
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    fun resumeCancellableWith(target: Continuation<Any?>, result: Result<Any?>) {
        val job = target.context[kotlinx.coroutines.Job]
        if (job != null && !job.isActive) {
            target.resumeWith(Result.failure(job.getCancellationException()))
            return
        }
        target.resumeWith(result)
    }

    /**
     * Lays out an optional primary and an optional secondary text button at the two ends of a
     * full-width row.
     */
    fun actionRow(primary: ValuePair?, secondary: ValuePair?, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(543454858)
        // Each parameter takes a bit pair, 4/2 for primary and 32/16 for secondary, set by whether
        // the value changed. Primary is compared only when the caller's changed flags hold no bits
        // for it.
        val dirty =
            (if ((changed and 6) == 0) (if (composer.changed(primary)) 4 else 2) or changed else changed) or
                (if (composer.changed(secondary)) 32 else 16)
        // Skips only when both slots read unchanged (2 + 16 = 18) and bit 0 is clear. For example,
        // a changed secondary gives 2 + 32 = 34, which is not 18, so the row runs.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val root = EmptyModifier.INSTANCE
            val rowModifier = EffectRunner.paddingEdgesOptional(SizeModifiers.fillMaxWidth(root, 1.0f), 0.0f, 4.0f, 0.0f, 0.0f, 13)
            val policy = RowLayout.rowPolicy(Arrangements.spaceBetween, Alignments.CENTER_VERTICALLY, composer, 6)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val materialized = EffectRunner.materializeModifier(composer, rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode)
            } else {
                composer.useNode()
            }
            Updater.set(NodeSetters.measurePolicy, composer, policy)
            Updater.set(NodeSetters.localMap, composer, localMap)
            Updater.set(NodeSetters.keyHash, composer, keyHash)
            Updater.sideEffectInit(composer)
            Updater.set(NodeSetters.modifier, composer, materialized)
            // The primary button is nudged 12 units left and drawn in the muted text color.
            if (primary != null) {
                composer.startReplaceGroup(1813418252)
                Widgets.textButton(
                    primary.first as String,
                    primary.second as () -> Unit,
                    LayoutModifiers.offset(root, -12.0f, 0.0f),
                    (composer.consume(ColorLocals.colors) as ColorTheme).palette.mutedText,
                    false,
                    composer,
                    384,
                    16,
                )
            } else {
                // A missing primary is replaced by a spacer, so a lone secondary still ends up at
                // the far end under the space-between arrangement.
                composer.startReplaceGroup(1813421622)
                ComposeUtils3.spacer(composer, root)
            }
            composer.endGroup(false)
            // The secondary button is nudged 12 units right. When it is absent, an empty replace
            // group keeps the group structure the same.
            if (secondary != null) {
                composer.startReplaceGroup(1813423079)
                Widgets.textButton(
                    secondary.first as String,
                    secondary.second as () -> Unit,
                    LayoutModifiers.offset(root, 12.0f, 0.0f),
                    0L,
                    false,
                    composer,
                    384,
                    24,
                )
            } else {
                composer.startReplaceGroup(381603068)
            }
            composer.endGroup(false)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ActionRowRestart(primary, secondary, changed, 6)
        }
    }

    /**
     * Any Throwable thrown while dispatching is rethrown as a DispatchException that carries the
     * dispatcher and the context.
     */
    @JvmStatic @JvmName("dispatchSafely")
    fun safeDispatch(dispatcher: kotlinx.coroutines.CoroutineDispatcher, context: CoroutineContext, block: Runnable) {
        try {
            dispatcher.dispatch(context, block)
            return
        } catch (e: Throwable) {
            throw DispatchException(e, dispatcher, context)
        }
    }

    /**
     * Renders one state of the Android updater: a start or resume button, download progress,
     * verification, install actions, or a failure notice with a link to the download page.
     */
    @JvmStatic
    fun androidUpdatePanel(
        controller: AndroidUpdateController,
        release: ClientUpdateInfo,
        exportHint: Boolean,
        onOpenDownloadPage: () -> Unit,
        onBackground: (() -> Unit)?,
        modifier: ChainableModifier?,
        composer: UiComposer,
        changed: Int,
    ) {
        composer.startRestartGroup(147517549)
        // Bit pairs: controller 4/2, release 32/16, onOpenDownloadPage 2048/1024, and onBackground
        // 16384/8192. onBackground is compared only if the caller gave no bits for it. 0x30000 is
        // always ORed in for the modifier slot.
        val dirtyBase =
            (if (composer.changed(controller)) 4 else 2) or changed or (if (composer.changed(release)) 32 else 16) or
                (if (composer.changedInstance(onOpenDownloadPage)) 2048 else 1024)
        val dirty =
            (if ((changed and 0x6000) == 0) dirtyBase or (if (composer.changedInstance(onBackground)) 16384 else 8192) else dirtyBase) or
                0x30000
        val usedModifier: ChainableModifier?
        if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
            val environment = composer.consume(AppLocals.environment) as AppEnvironment
            val openPage = TrackedClick(environment, UpdateClickEvent.DOWNLOAD_PAGE, exportHint, onOpenDownloadPage, 0)
            val environmentChanged = composer.changed(environment)
            val controllerBits = dirty and 0xe
            // controllerBits equal to 4 means the controller changed. Each remembered callback is
            // then rebuilt, so none keeps calling a replaced controller.
            val installChanged = (controllerBits == 4) or environmentChanged
            var install = composer.rememberedValue()
            val empty = ComposerConstants.EMPTY
            if (installChanged || install === empty) {
                install = InstallClick(environment, controller, exportHint, 0)
                composer.updateRememberedValue(install)
            }
            val onInstall = install as () -> Unit
            // The start reference is bound to controller.start. It is wrapped in a TrackedClick
            // with the UPDATE event before it reaches any button.
            val startChanged = controllerBits == 4
            var startRef = composer.rememberedValue()
            if (startChanged || startRef === empty) {
                val ref = MethodRef(0, controller, AndroidUpdateController::class.java, "start", "start()V", 0, 4)
                composer.updateRememberedValue(ref)
                startRef = ref
            }
            val onStart = startRef as () -> Unit
            val startUpdate = TrackedClick(environment, UpdateClickEvent.UPDATE, exportHint, onStart, 0)
            val root = EmptyModifier.INSTANCE
            val columnModifier = SizeModifiers.fillMaxWidth(root, 1.0f)
            val policy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.START, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val materialized = EffectRunner.materializeModifier(composer, columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode)
            } else {
                composer.useNode()
            }
            Updater.set(NodeSetters.measurePolicy, composer, policy)
            Updater.set(NodeSetters.localMap, composer, localMap)
            Updater.set(NodeSetters.keyHash, composer, keyHash)
            Updater.sideEffectInit(composer)
            Updater.set(NodeSetters.modifier, composer, materialized)
            // The state is read once per composition, and exactly one branch below renders it,
            // each inside its own replace group.
            val state = controller.status()
            val themeKey = ThemeApplier.localTheme
            if (state is UiReady) {
                composer.startReplaceGroup(1915835159)
                val total = controller.totalBytes()
                val downloaded = state.downloaded
                // The resume label needs both some downloaded bytes and a known total. With only a
                // total, the label shows its size; with no total, the plain label is used.
                val label =
                    if (downloaded > 0L && total != null) {
                        "\u7ee7\u7eed\u4e0b\u8f7d\uff08\u5df2\u4e0b\u8f7d " + percentOf(downloaded, total.toLong()) + "%\uff09"
                    } else if (total != null) {
                        "\u7acb\u5373\u66f4\u65b0\uff08\u7ea6 " + formatMegabytes(total.toLong()) + "\uff09"
                    } else {
                        "\u7acb\u5373\u66f4\u65b0"
                    }
                val buttonModifier = SizeModifiers.fillMaxWidth(root, 1.0f)
                Widgets.primaryButton(label, startUpdate, buttonModifier, false, AppIcons.download(), 0L, 0L, composer, 384, 104)
                // The metered-network hint takes precedence over the export hint.
                hintText(
                    if (controller.isMetered()) {
                        "\u73b0\u5728\u7528\u7684\u662f\u79fb\u52a8\u7f51\u7edc\uff0c\u70b9\u4e86\u624d\u4f1a\u4e0b\u8f7d\uff0c\u4e0b\u8f7d\u597d\u540e\u70b9\u201c\u5b89\u88c5\u201d\u3002"
                    } else if (exportHint) {
                        "\u4e0b\u8f7d\u5e76\u901a\u8fc7\u5b89\u5168\u6821\u9a8c\u540e\u70b9\u201c\u5b89\u88c5\u201d\u5373\u53ef\uff0c\u6570\u636e\u90fd\u5728\u3002"
                    } else {
                        "\u5728\u540e\u53f0\u4e0b\u8f7d\u5e76\u505a\u5b89\u5168\u6821\u9a8c\uff0c\u4e0b\u8f7d\u597d\u540e\u70b9\u201c\u5b89\u88c5\u201d\u5373\u53ef\u3002"
                    },
                    composer,
                    0,
                )
                composer.endGroup(false)
            } else if (state is UiDownloading) {
                composer.startReplaceGroup(1916315659)
                val total = state.total
                val downloaded = state.downloaded
                // percentOf caps in-progress values at 99, so the bar reaches 100% only once
                // downloaded equals total. The fraction passed is percent / 100.
                val percent = percentOf(downloaded, total)
                progressCard(
                    "\u6b63\u5728\u4e0b\u8f7d " + release.latestVersion,
                    percent.toString() + "%",
                    percent / 100.0f,
                    formatMegabytes(downloaded) + " / " + formatMegabytes(total),
                    false,
                    composer,
                    0,
                    16,
                )
                hintText(
                    if (exportHint) {
                        "\u4e0b\u8f7d\u671f\u95f4\u53ef\u4ee5\u5148\u5bfc\u51fa\u672c\u673a\u6570\u636e\u3002"
                    } else {
                        "\u53ef\u4ee5\u5173\u6389\u8fd9\u4e2a\u63d0\u793a\u7ee7\u7eed\u7528\uff0c\u4e0b\u8f7d\u4f1a\u5728\u540e\u53f0\u63a5\u7740\u8fdb\u884c\u3002"
                    },
                    composer,
                    0,
                )
                val cancelChanged = controllerBits == 4
                var cancelRef = composer.rememberedValue()
                if (cancelChanged || cancelRef === empty) {
                    cancelRef = MethodRef(0, controller, AndroidUpdateController::class.java, "cancel", "cancel()V", 0, 1)
                    composer.updateRememberedValue(cancelRef)
                }
                val onCancel = cancelRef as () -> Unit
                val cancelClick = TrackedClick(environment, UpdateClickEvent.CANCEL, exportHint, onCancel, 0)
                // Cancel is always offered, but the background action appears only when
                // onBackground is given.
                actionRow(
                    ValuePair("\u53d6\u6d88\u4e0b\u8f7d", cancelClick),
                    if (onBackground != null) ValuePair("\u540e\u53f0\u4e0b\u8f7d", onBackground) else null,
                    composer,
                    0,
                )
                composer.endGroup(false)
            } else if (state is UiPaused) {
                composer.startReplaceGroup(1916838660)
                val total = state.total
                val downloaded = state.downloaded
                val percent = percentOf(downloaded, total)
                progressCard(
                    "\u5df2\u6682\u505c \u00b7 \u7b49 Wi-Fi",
                    percent.toString() + "%",
                    percent / 100.0f,
                    formatMegabytes(downloaded) + " / " + formatMegabytes(total),
                    true,
                    composer,
                    24582,
                    0,
                )
                val buttonModifier = SizeModifiers.fillMaxWidth(EffectRunner.paddingEdgesOptional(root, 0.0f, 12.0f, 0.0f, 0.0f, 13), 1.0f)
                Widgets.primaryButton("\u7ee7\u7eed\u4e0b\u8f7d", startUpdate, buttonModifier, false, AppIcons.download(), 0L, 0L, composer, 390, 104)
                val hint: String
                // An offline pause shows a fixed hint. Otherwise the hint shows the remaining
                // download size, total minus downloaded, floored at 0.
                if (state.offline) {
                    hint = "\u7f51\u7edc\u65ad\u5f00\u4e86\uff0c\u81ea\u52a8\u4e0b\u8f7d\u5148\u505c\u4e0b\u4e86\u3002\u8fde\u4e0a Wi-Fi \u4f1a\u63a5\u7740\u4e0b\u3002"
                } else {
                    val left = total - downloaded
                    hint =
                        "\u6362\u6210\u4e86\u79fb\u52a8\u7f51\u7edc\uff0c\u81ea\u52a8\u4e0b\u8f7d\u5148\u505c\u4e0b\u4e86\u3002\u8fde\u4e0a Wi-Fi \u4f1a\u63a5\u7740\u4e0b\uff1b\u73b0\u5728\u7ee7\u7eed\u8fd8\u8981\u7528\u7ea6 " +
                        formatMegabytes(if (left >= 0L) left else 0L) + " \u6d41\u91cf\u3002"
                }
                hintText(hint, composer, 0)
                composer.endGroup(false)
            } else if (state is UiVerifying) {
                composer.startReplaceGroup(1917511050)
                val step = state.step
                // Step labels come from every VerifyStep entry in declaration order. The step
                // index is shown against this list.
                val steps = VerifyStep.entries.map { it.label }
                verificationCard(step, "\u6b63\u5728\u505a\u5b89\u5168\u6821\u9a8c", steps, composer, 48, 0)
                if (onBackground != null) {
                    composer.startReplaceGroup(1031690567)
                    actionRow(null, ValuePair("\u540e\u53f0\u8fdb\u884c", onBackground), composer, 6)
                } else {
                    composer.startReplaceGroup(1917682635)
                }
                composer.endGroup(false)
                composer.endGroup(false)
            } else if (state == UiVerified) {
                composer.startReplaceGroup(1917743581)
                val icon = AppIcons.verified()
                Widgets.statusLine(
                    "\u65b0\u7248\u672c\u5df2\u4e0b\u8f7d\u597d\uff0c\u901a\u8fc7\u4e86\u5b89\u5168\u6821\u9a8c",
                    null,
                    icon,
                    (composer.consume(themeKey) as TextTheme).colors.ok,
                    (composer.consume(themeKey) as TextTheme).colors.okSoft,
                    composer,
                    6,
                    2,
                )
                Widgets.primaryButton(
                    "\u5b89\u88c5",
                    onInstall,
                    SizeModifiers.fillMaxWidth(EffectRunner.paddingEdgesOptional(root, 0.0f, 12.0f, 0.0f, 0.0f, 13), 1.0f),
                    false,
                    AppIcons.download(),
                    0L,
                    0L,
                    composer,
                    390,
                    104,
                )
                hintText(
                    "\u624b\u673a\u4f1a\u8bf7\u4f60\u786e\u8ba4\u4e00\u6b21\uff0c\u88c5\u597d\u540e\u91cd\u65b0\u6253\u5f00\uff0c\u6570\u636e\u548c\u767b\u5f55\u90fd\u5728\u3002",
                    composer,
                    6,
                )
                composer.endGroup(false)
            } else if (state == UiNeedsPermission) {
                composer.startReplaceGroup(1918096423)
                val icon = AppIcons.permissionIcon.value as IconImage
                val colorsKey = ColorLocals.colors
                Widgets.statusLine(
                    "\u7b2c\u4e00\u6b21\u5728 App \u91cc\u66f4\u65b0\uff0c\u9700\u8981\u5141\u8bb8\u65f6\u95f4\u7ebf\u5b89\u88c5\u5e94\u7528\u3002\u6253\u5f00\u540e\u56de\u5230\u8fd9\u91cc\u5c31\u4f1a\u7ee7\u7eed\u3002",
                    null,
                    icon,
                    (composer.consume(colorsKey) as ColorTheme).palette.highlight,
                    (composer.consume(colorsKey) as ColorTheme).palette.track,
                    composer,
                    6,
                    2,
                )
                val settingsChanged = controllerBits == 4
                var settingsRef = composer.rememberedValue()
                if (settingsChanged || settingsRef === empty) {
                    settingsRef =
                        MethodRef(0, controller, AndroidUpdateController::class.java, "openInstallSettings", "openInstallSettings()V", 0, 2)
                    composer.updateRememberedValue(settingsRef)
                }
                Widgets.primaryButton(
                    "\u53bb\u8bbe\u7f6e",
                    settingsRef as () -> Unit,
                    SizeModifiers.fillMaxWidth(EffectRunner.paddingEdgesOptional(root, 0.0f, 12.0f, 0.0f, 0.0f, 13), 1.0f),
                    false,
                    AppIcons.settingsIcon.value as IconImage,
                    0L,
                    0L,
                    composer,
                    390,
                    104,
                )
                val dismissChanged = controllerBits == 4
                var dismissRef = composer.rememberedValue()
                if (dismissChanged || dismissRef === empty) {
                    dismissRef =
                        MethodRef(0, controller, AndroidUpdateController::class.java, "dismissPermission", "dismissPermission()V", 0, 3)
                    composer.updateRememberedValue(dismissRef)
                }
                Widgets.textLink(
                    390,
                    56,
                    0L,
                    dismissRef as () -> Unit,
                    composer,
                    null,
                    SizeModifiers.fillMaxWidth(EffectRunner.paddingEdgesOptional(root, 0.0f, 10.0f, 0.0f, 0.0f, 13), 1.0f),
                    "\u53d6\u6d88",
                    false,
                )
                composer.endGroup(false)
            } else if (state == UiInstalling) {
                composer.startReplaceGroup(1918610031)
                // Installing shows a button bound to a remembered PlainLambda, not to a controller
                // method.
                var idle = composer.rememberedValue()
                if (idle === empty) {
                    idle = PlainLambda(23)
                    composer.updateRememberedValue(idle)
                }
                val onIdle = idle as () -> Unit
                val buttonModifier = SizeModifiers.fillMaxWidth(root, 1.0f)
                Widgets.primaryButton("\u6b63\u5728\u5b89\u88c5\u2026", onIdle, buttonModifier, false, AppIcons.download(), 0L, 0L, composer, 3510, 96)
                hintText(
                    "\u5728\u624b\u673a\u5f39\u51fa\u7684\u7a97\u53e3\u91cc\u70b9\u201c\u5b89\u88c5\u201d\u3002\u88c5\u597d\u540e\u65f6\u95f4\u7ebf\u4f1a\u5173\u95ed\uff0c\u91cd\u65b0\u6253\u5f00\u5c31\u662f\u65b0\u7248\u672c\u3002",
                    composer,
                    6,
                )
                composer.endGroup(false)
            } else if (state == UiInstallCancelled) {
                composer.startReplaceGroup(1918847460)
                val icon = AppIcons.cancelled()
                Widgets.statusLine(
                    "\u5df2\u53d6\u6d88\u5b89\u88c5\u3002\u65b0\u7248\u672c\u8fd8\u5728\u624b\u673a\u4e0a\uff0c\u60f3\u88c5\u7684\u65f6\u5019\u518d\u70b9\u5c31\u884c\u3002",
                    null,
                    icon,
                    (composer.consume(themeKey) as TextTheme).colors.warn,
                    (composer.consume(themeKey) as TextTheme).colors.warnSoft,
                    composer,
                    6,
                    2,
                )
                Widgets.primaryButton(
                    "\u91cd\u65b0\u5b89\u88c5",
                    onInstall,
                    SizeModifiers.fillMaxWidth(EffectRunner.paddingEdgesOptional(root, 0.0f, 12.0f, 0.0f, 0.0f, 13), 1.0f),
                    false,
                    AppIcons.download(),
                    0L,
                    0L,
                    composer,
                    390,
                    104,
                )
                composer.endGroup(false)
            } else if (state is UiInstallFailed) {
                composer.startReplaceGroup(1919162978)
                val message =
                    "\u6ca1\u6709\u88c5\u4e0a\uff1a" + state.failure.message +
                        "\u3002\u8fd8\u662f\u65e7\u7248\u672c\uff0c\u6570\u636e\u4e0d\u53d7\u5f71\u54cd\u3002"
                val icon = AppIcons.failure()
                Widgets.statusLine(
                    message,
                    null,
                    icon,
                    (composer.consume(themeKey) as TextTheme).colors.bad,
                    (composer.consume(themeKey) as TextTheme).colors.badSoft,
                    composer,
                    0,
                    2,
                )
                Widgets.primaryButton(
                    "\u91cd\u65b0\u5b89\u88c5",
                    onInstall,
                    SizeModifiers.fillMaxWidth(EffectRunner.paddingEdgesOptional(root, 0.0f, 12.0f, 0.0f, 0.0f, 13), 1.0f),
                    false,
                    AppIcons.download(),
                    0L,
                    0L,
                    composer,
                    390,
                    104,
                )
                val linkModifier = SizeModifiers.fillMaxWidth(EffectRunner.paddingEdgesOptional(root, 0.0f, 10.0f, 0.0f, 0.0f, 13), 1.0f)
                Widgets.textLink(390, 40, 0L, openPage, composer, AppIcons.openLink(), linkModifier, "\u53bb\u4e0b\u8f7d\u9875\u624b\u52a8\u4e0b\u8f7d", false)
                composer.endGroup(false)
            } else if (state is UiDownloadFailed) {
                composer.startReplaceGroup(1919667999)
                val error = state.error
                // DISK_FULL gets its own fixed reason text. Every other error shows its message,
                // and the downloaded amount is added only when above zero.
                val reason = if (error == DownloadError.DISK_FULL) "\u624b\u673a\u7a7a\u95f4\u4e0d\u591f" else error.message
                val downloaded = state.downloaded
                val message =
                    "\u4e0b\u8f7d\u6ca1\u6709\u5b8c\u6210\uff1a" + reason + "\u3002" +
                        (
                            if (downloaded > 0L) {
                                "\u5df2\u4e0b\u8f7d " + formatMegabytes(downloaded) + "\uff0c\u518d\u8bd5\u4f1a\u63a5\u7740\u4e0b\u8f7d\u3002"
                            } else {
                                ""
                            }
                        )
                val icon = AppIcons.warning()
                Widgets.statusLine(
                    message,
                    null,
                    icon,
                    (composer.consume(themeKey) as TextTheme).colors.warn,
                    (composer.consume(themeKey) as TextTheme).colors.warnSoft,
                    composer,
                    0,
                    2,
                )
                Widgets.primaryButton(
                    "\u7ee7\u7eed\u4e0b\u8f7d",
                    startUpdate,
                    SizeModifiers.fillMaxWidth(EffectRunner.paddingEdgesOptional(root, 0.0f, 12.0f, 0.0f, 0.0f, 13), 1.0f),
                    false,
                    AppIcons.download(),
                    0L,
                    0L,
                    composer,
                    390,
                    104,
                )
                val linkModifier = SizeModifiers.fillMaxWidth(EffectRunner.paddingEdgesOptional(root, 0.0f, 10.0f, 0.0f, 0.0f, 13), 1.0f)
                Widgets.textLink(390, 40, 0L, openPage, composer, AppIcons.openLink(), linkModifier, "\u53bb\u4e0b\u8f7d\u9875\u624b\u52a8\u4e0b\u8f7d", false)
                composer.endGroup(false)
            } else {
                // Any state not handled above closes an empty group and calls noWhenBranchMatched.
                if (state !is UiRejected) {
                    composer.startReplaceGroup(1031634643)
                    composer.endGroup(false)
                    Failures.noWhenBranchMatched()
                    return
                }
                composer.startReplaceGroup(1920227053)
                val message = state.reason.message
                val icon = AppIcons.failure()
                Widgets.statusLine(
                    message,
                    null,
                    icon,
                    (composer.consume(themeKey) as TextTheme).colors.bad,
                    (composer.consume(themeKey) as TextTheme).colors.badSoft,
                    composer,
                    0,
                    2,
                )
                Widgets.primaryButton(
                    "\u53bb\u4e0b\u8f7d\u9875\u624b\u52a8\u4e0b\u8f7d",
                    openPage,
                    SizeModifiers.fillMaxWidth(EffectRunner.paddingEdgesOptional(root, 0.0f, 12.0f, 0.0f, 0.0f, 13), 1.0f),
                    false,
                    AppIcons.openLink(),
                    0L,
                    0L,
                    composer,
                    390,
                    104,
                )
                composer.endGroup(false)
            }
            composer.endGroup(true)
            // When the body ran, the restart lambda receives root, not the caller's modifier. When
            // it was skipped, it receives the caller's modifier unchanged.
            usedModifier = root
        } else {
            composer.skipToGroupEnd()
            usedModifier = modifier
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = AndroidPanelRestart(controller, release, exportHint, onOpenDownloadPage, onBackground, usedModifier, changed)
        }
    }

    /**
     * Any Throwable thrown by isDispatchNeeded is rethrown as a DispatchException that carries the
     * dispatcher and the context.
     */
    @JvmStatic @JvmName("isDispatchNeeded")
    fun safeIsDispatchNeeded(dispatcher: kotlinx.coroutines.CoroutineDispatcher, context: CoroutineContext): Boolean {
        try {
            return dispatcher.isDispatchNeeded(context)
        } catch (e: Throwable) {
            throw DispatchException(e, dispatcher, context)
        }
    }

    /**
     * Draws one caption-style line in the muted text color, padded by 8, as used under the update
     * buttons.
     */
    @JvmStatic @JvmName("UpdateHintText")
    fun hintText(text: String, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(1072637155)
        val dirty: Int
        // text is compared only when the caller gave no bits for it. The body is skipped when its
        // slot reads 2, meaning unchanged, and bit 0 is clear.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(text)) 4 else 2)
        } else {
            dirty = changed
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val style = (composer.consume(ThemeApplier.localTheme) as TextTheme).type.caption
            val color = (composer.consume(ColorLocals.colors) as ColorTheme).palette.mutedText
            TextPresenter.text(
                text,
                EffectRunner.paddingEdgesOptional(EmptyModifier.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13),
                color,
                0L,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                style,
                composer,
                (dirty and 0xe) or 0x30,
                0,
                131064,
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = HintTextRestart(text, changed)
        }
    }

    /**
     * Consumes the expected bytes only when the next bytes equal them. A closed channel or too
     * little data gives a null peek, which never matches, so nothing is consumed and false is
     * returned.
     */
    suspend fun skipIfMatches(channel: ByteInput, expected: ByteSequence): Boolean {
        val length = expected.bytes.size
        val peeked = peekBytes(channel, length)
        if (peeked != expected) {
            return false
        }
        val count = expected.bytes.size.toLong()
        discardBytes(channel, count)
        return true
    }

    /**
     * Wraps the pieces from TextSplitter.split into a StringSourceImpl, the only type
     * toStringArray accepts.
     */
    fun parseStringCollection(text: String): StringSourceImpl {
        return StringSourceImpl(TextSplitter.split(text))
    }

    /**
     * Reads until closed via readRemainingBuffer, so a close cause is rethrown before any bytes
     * are returned.
     */
    @JvmStatic
    suspend fun readAllBytes(channel: ByteInput): ByteArray {
        val buffer = readRemainingBuffer(channel)
        return IoSupport.readByteArray(buffer, buffer.size.toInt())
    }

    /**
     * Desktop counterpart of androidUpdatePanel. It adds the platform, which picks the restart
     * hint and the label of the unsupported-state button.
     */
    @JvmStatic
    fun desktopUpdatePanel(
        controller: DemoDesktopUpdate,
        release: ClientUpdateInfo,
        platform: UpdateChannel,
        exportHint: Boolean,
        onOpenDownloadPage: () -> Unit,
        onBackground: (() -> Unit)?,
        modifier: ChainableModifier?,
        composer: UiComposer,
        changed: Int,
    ) {
        composer.startRestartGroup(-333455700)
        // Slots here: controller 4/2, release 32/16, platform 256/128 (compared by ordinal), and
        // onOpenDownloadPage 16384/8192. onBackground 131072/65536 is compared only if the caller
        // left it unset. 0x180000 is forced for the modifier.
        val dirtyBase =
            changed or (if (composer.changed(controller)) 4 else 2) or (if (composer.changed(release)) 32 else 16) or
                (if (composer.changedInt(platform.ordinal)) 256 else 128) or
                (if (composer.changedInstance(onOpenDownloadPage)) 16384 else 8192)
        val dirty =
            (if ((changed and 0x30000) == 0) dirtyBase or (if (composer.changedInstance(onBackground)) 131072 else 65536) else dirtyBase) or
                0x180000
        val usedModifier: ChainableModifier?
        if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
            // The ready label's percentage and the hint's size text both use
            // DemoDesktopUpdate.packageSize.
            val packageSize = DemoDesktopUpdate.packageSize
            val sizeText = formatMegabytes(packageSize)
            val isWindows = platform == UpdateChannel.WINDOWS
            val environment = composer.consume(AppLocals.environment) as AppEnvironment
            val openPage = TrackedClick(environment, UpdateClickEvent.DOWNLOAD_PAGE, exportHint, onOpenDownloadPage, 1)
            val environmentChanged = composer.changed(environment)
            val controllerBits = dirty and 0xe
            val installChanged = (controllerBits == 4) or environmentChanged
            var install = composer.rememberedValue()
            val empty = ComposerConstants.EMPTY
            if (installChanged || install === empty) {
                install = InstallClick(environment, controller, exportHint, 1)
                composer.updateRememberedValue(install)
            }
            val onInstall = install as () -> Unit
            val root = EmptyModifier.INSTANCE
            val columnModifier = SizeModifiers.fillMaxWidth(root, 1.0f)
            val policy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.START, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val materialized = EffectRunner.materializeModifier(composer, columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode)
            } else {
                composer.useNode()
            }
            Updater.set(NodeSetters.measurePolicy, composer, policy)
            Updater.set(NodeSetters.localMap, composer, localMap)
            Updater.set(NodeSetters.keyHash, composer, keyHash)
            Updater.sideEffectInit(composer)
            Updater.set(NodeSetters.modifier, composer, materialized)
            val state = controller.state()
            val updateEvent = UpdateClickEvent.UPDATE
            val themeKey = ThemeApplier.localTheme
            if (state is DeskReady) {
                composer.startReplaceGroup(1720652456)
                val downloaded = state.downloaded
                val label =
                    if (downloaded > 0L) {
                        "\u7ee7\u7eed\u4e0b\u8f7d\uff08\u5df2\u4e0b\u8f7d " + percentOf(downloaded, packageSize) + "%\uff09"
                    } else {
                        "\u7acb\u5373\u66f4\u65b0"
                    }
                val startChanged = controllerBits == 4
                var startRef = composer.rememberedValue()
                if (startChanged || startRef === empty) {
                    val ref = MethodRef(0, controller, DemoDesktopUpdate::class.java, "start", "start()V", 0, 22)
                    composer.updateRememberedValue(ref)
                    startRef = ref
                }
                val onStart = startRef as () -> Unit
                val startUpdate = TrackedClick(environment, updateEvent, exportHint, onStart, 1)
                val buttonModifier = SizeModifiers.fillMaxWidth(root, 1.0f)
                Widgets.primaryButton(label, startUpdate, buttonModifier, false, AppIcons.download(), 0L, 0L, composer, 384, 104)
                hintText(
                    if (exportHint) {
                        ("\u7ea6 " + sizeText + " \u00b7 ")
                            .plus(
                                "\u4e0b\u8f7d\u5e76\u6838\u5bf9\u7b7e\u540d\u540e\u91cd\u542f\u5373\u53ef\u5b8c\u6210\u66f4\u65b0\uff0c\u672c\u673a\u6570\u636e\u4fdd\u7559\u3002",
                            )
                    } else {
                        "\u5728\u540e\u53f0\u4e0b\u8f7d\u5e76\u6838\u5bf9\u7b7e\u540d\uff0c\u4e0b\u8f7d\u597d\u540e\u91cd\u542f\u5373\u53ef\u5b8c\u6210\u66f4\u65b0\uff0c\u672c\u673a\u6570\u636e\u4fdd\u7559\u3002"
                    },
                    composer,
                    0,
                )
                composer.endGroup(false)
            } else if (state is DownloadingState) {
                composer.startReplaceGroup(1721290591)
                val downloaded = state.bytesDone
                // While downloading, both the percentage and the "x / y" text are computed against
                // the literal total 88080384.
                val percent = percentOf(downloaded, 88080384L)
                progressCard(
                    "\u6b63\u5728\u4e0b\u8f7d " + release.latestVersion,
                    percent.toString() + "%",
                    percent / 100.0f,
                    formatMegabytes(downloaded) + " / " + formatMegabytes(88080384L),
                    false,
                    composer,
                    0,
                    16,
                )
                hintText(
                    if (exportHint) {
                        "\u4e0b\u8f7d\u671f\u95f4\u53ef\u4ee5\u5148\u5bfc\u51fa\u672c\u673a\u6570\u636e\u3002"
                    } else {
                        "\u53ef\u4ee5\u5173\u6389\u8fd9\u4e2a\u63d0\u793a\u7ee7\u7eed\u4f7f\u7528\uff0c\u4e0b\u8f7d\u597d\u540e\u4f1a\u63d0\u9192\u4f60\u91cd\u542f\u3002"
                    },
                    composer,
                    0,
                )
                val cancelChanged = controllerBits == 4
                var cancelRef = composer.rememberedValue()
                if (cancelChanged || cancelRef === empty) {
                    val ref = MethodRef(0, controller, DemoDesktopUpdate::class.java, "cancel", "cancel()V", 0, 23)
                    composer.updateRememberedValue(ref)
                    cancelRef = ref
                }
                val onCancel = cancelRef as () -> Unit
                val cancelClick = TrackedClick(environment, UpdateClickEvent.CANCEL, exportHint, onCancel, 1)
                actionRow(
                    ValuePair("\u53d6\u6d88\u4e0b\u8f7d", cancelClick),
                    if (onBackground != null) ValuePair("\u540e\u53f0\u4e0b\u8f7d", onBackground) else null,
                    composer,
                    0,
                )
                composer.endGroup(false)
            } else if (state is VerifyingState) {
                composer.startReplaceGroup(1721801750)
                // Passes defaults 6, setting bits 2 and 4, so verificationCard supplies both its
                // default title and the DesktopVerifyStep labels.
                verificationCard(state.step, null, null, composer, 0, 6)
                if (onBackground != null) {
                    composer.startReplaceGroup(194091666)
                    actionRow(null, ValuePair("\u540e\u53f0\u8fdb\u884c", onBackground), composer, 6)
                } else {
                    composer.startReplaceGroup(1721920480)
                }
                composer.endGroup(false)
                composer.endGroup(false)
            } else if (state == DeskVerified) {
                composer.startReplaceGroup(1721984867)
                val icon = AppIcons.verified()
                Widgets.statusLine(
                    "\u5df2\u4e0b\u8f7d\u5e76\u901a\u8fc7\u6821\u9a8c",
                    null,
                    icon,
                    (composer.consume(themeKey) as TextTheme).colors.ok,
                    (composer.consume(themeKey) as TextTheme).colors.okSoft,
                    composer,
                    6,
                    2,
                )
                Widgets.primaryButton(
                    "\u91cd\u542f\u5e76\u66f4\u65b0",
                    onInstall,
                    SizeModifiers.fillMaxWidth(EffectRunner.paddingEdgesOptional(root, 0.0f, 12.0f, 0.0f, 0.0f, 13), 1.0f),
                    false,
                    AppIcons.restart(),
                    0L,
                    0L,
                    composer,
                    390,
                    104,
                )
                // Only the restart hint differs between Windows and macOS; the button and its
                // action are the same.
                hintText(
                    if (isWindows) {
                        "\u65f6\u95f4\u7ebf\u4f1a\u5173\u95ed\u51e0\u79d2\u949f\uff0c\u88c5\u597d\u540e\u81ea\u52a8\u91cd\u65b0\u6253\u5f00\uff0c\u6570\u636e\u4e0e\u767b\u5f55\u72b6\u6001\u4e0d\u53d8\u3002"
                    } else {
                        "\u65f6\u95f4\u7ebf\u4f1a\u5173\u95ed\u5e76\u6362\u6210\u65b0\u7248\u672c\uff0c\u7136\u540e\u81ea\u52a8\u91cd\u65b0\u6253\u5f00\uff0c\u6570\u636e\u4e0e\u767b\u5f55\u72b6\u6001\u4e0d\u53d8\u3002"
                    },
                    composer,
                    0,
                )
                composer.endGroup(false)
            } else if (state is InstallingState) {
                composer.startReplaceGroup(1722429562)
                var idle = composer.rememberedValue()
                if (idle === empty) {
                    idle = PlainLambda(24)
                    composer.updateRememberedValue(idle)
                }
                val onIdle = idle as () -> Unit
                val buttonModifier = SizeModifiers.fillMaxWidth(root, 1.0f)
                Widgets.primaryButton(
                    "\u6b63\u5728\u5173\u95ed\u5e76\u5b89\u88c5\u2026",
                    onIdle,
                    buttonModifier,
                    false,
                    AppIcons.restart(),
                    0L,
                    0L,
                    composer,
                    3510,
                    96,
                )
                hintText("\u88c5\u597d\u540e\u4f1a\u81ea\u52a8\u91cd\u65b0\u6253\u5f00\u3002", composer, 6)
                composer.endGroup(false)
            } else if (state is DownloadFailed) {
                composer.startReplaceGroup(1722655769)
                val downloaded = state.bytesDone
                val message =
                    "\u4e0b\u8f7d\u6ca1\u6709\u5b8c\u6210\uff1a\u7f51\u7edc\u8fde\u63a5\u4e2d\u65ad\u3002".plus(
                        if (downloaded > 0L) {
                            "\u5df2\u4e0b\u8f7d " + formatMegabytes(downloaded) + "\uff0c\u518d\u8bd5\u4f1a\u63a5\u7740\u4e0b\u8f7d\u3002"
                        } else {
                            ""
                        },
                    )
                val icon = AppIcons.warning()
                Widgets.statusLine(
                    message,
                    null,
                    icon,
                    (composer.consume(themeKey) as TextTheme).colors.warn,
                    (composer.consume(themeKey) as TextTheme).colors.warnSoft,
                    composer,
                    0,
                    2,
                )
                val startChanged = controllerBits == 4
                var startRef = composer.rememberedValue()
                if (startChanged || startRef === empty) {
                    startRef = MethodRef(0, controller, DemoDesktopUpdate::class.java, "start", "start()V", 0, 24)
                    composer.updateRememberedValue(startRef)
                }
                val onStart = startRef as () -> Unit
                Widgets.primaryButton(
                    "\u7ee7\u7eed\u4e0b\u8f7d",
                    TrackedClick(environment, updateEvent, exportHint, onStart, 1),
                    SizeModifiers.fillMaxWidth(EffectRunner.paddingEdgesOptional(root, 0.0f, 12.0f, 0.0f, 0.0f, 13), 1.0f),
                    false,
                    AppIcons.download(),
                    0L,
                    0L,
                    composer,
                    390,
                    104,
                )
                val linkModifier = SizeModifiers.fillMaxWidth(EffectRunner.paddingEdgesOptional(root, 0.0f, 10.0f, 0.0f, 0.0f, 13), 1.0f)
                Widgets.textLink(390, 40, 0L, openPage, composer, AppIcons.openLink(), linkModifier, "\u53bb\u4e0b\u8f7d\u9875\u624b\u52a8\u4e0b\u8f7d", false)
                composer.endGroup(false)
            } else if (state is VerifyFailed) {
                composer.startReplaceGroup(1723256797)
                val icon = AppIcons.failure()
                Widgets.statusLine(
                    "\u5b89\u88c5\u5305\u6ca1\u6709\u901a\u8fc7\u6821\u9a8c\uff1a\u4e0b\u8f7d\u7684\u5b89\u88c5\u5305\u4e0e\u7248\u672c\u6e05\u5355\u4e0d\u4e00\u81f4\u3002\u5df2\u5220\u9664\uff0c\u6ca1\u6709\u5b89\u88c5\uff1b\u53ef\u80fd\u662f\u4e0b\u8f7d\u51fa\u9519\u6216\u88ab\u7be1\u6539\u3002",
                    null,
                    icon,
                    (composer.consume(themeKey) as TextTheme).colors.bad,
                    (composer.consume(themeKey) as TextTheme).colors.badSoft,
                    composer,
                    0,
                    2,
                )
                // This extra replace group around the retry button is closed by the second
                // endGroup at the end of this branch.
                composer.startReplaceGroup(1723486259)
                val startChanged = controllerBits == 4
                var startRef = composer.rememberedValue()
                if (startChanged || startRef === empty) {
                    val ref = MethodRef(0, controller, DemoDesktopUpdate::class.java, "start", "start()V", 0, 25)
                    composer.updateRememberedValue(ref)
                    startRef = ref
                }
                val onStart = startRef as () -> Unit
                Widgets.primaryButton(
                    "\u91cd\u65b0\u4e0b\u8f7d",
                    TrackedClick(environment, updateEvent, exportHint, onStart, 1),
                    SizeModifiers.fillMaxWidth(EffectRunner.paddingEdgesOptional(root, 0.0f, 12.0f, 0.0f, 0.0f, 13), 1.0f),
                    false,
                    AppIcons.download(),
                    0L,
                    0L,
                    composer,
                    390,
                    104,
                )
                val linkModifier = SizeModifiers.fillMaxWidth(EffectRunner.paddingEdgesOptional(root, 0.0f, 10.0f, 0.0f, 0.0f, 13), 1.0f)
                Widgets.textLink(390, 40, 0L, openPage, composer, AppIcons.openLink(), linkModifier, "\u53bb\u4e0b\u8f7d\u9875\u624b\u52a8\u4e0b\u8f7d", false)
                composer.endGroup(false)
                composer.endGroup(false)
            } else if (state is UnsupportedState) {
                composer.startReplaceGroup(1724053931)
                val notice = state.notice
                val title = notice.title
                val icon = AppIcons.cancelled()
                Widgets.statusLine(
                    title,
                    null,
                    icon,
                    (composer.consume(themeKey) as TextTheme).colors.warn,
                    (composer.consume(themeKey) as TextTheme).colors.warnSoft,
                    composer,
                    0,
                    2,
                )
                // In the unsupported state, the button label is the platform's title and it opens
                // the download page; there is no install action.
                Widgets.primaryButton(
                    platform.title,
                    openPage,
                    SizeModifiers.fillMaxWidth(EffectRunner.paddingEdgesOptional(root, 0.0f, 12.0f, 0.0f, 0.0f, 13), 1.0f),
                    false,
                    AppIcons.download(),
                    0L,
                    0L,
                    composer,
                    384,
                    104,
                )
                hintText(notice.detail, composer, 0)
                composer.endGroup(false)
            } else {
                if (state !is InstallFailed) {
                    composer.startReplaceGroup(194053876)
                    composer.endGroup(false)
                    Failures.noWhenBranchMatched()
                    return
                }
                composer.startReplaceGroup(1724414895)
                // The message embeds the fixed number 1603 and the release's current version.
                val message =
                    "\u4e0a\u6b21\u66f4\u65b0\u6ca1\u6709\u88c5\u4e0a\uff1a" +
                        ("\u5b89\u88c5\u7a0b\u5e8f\u8fd4\u56de\u9519\u8bef " + 1603.toString()) +
                        "\u3002\u73b0\u5728\u4ecd\u662f " + release.currentVersion +
                        "\uff0c\u672c\u673a\u6570\u636e\u4e0d\u53d7\u5f71\u54cd\u3002"
                val icon = AppIcons.failure()
                Widgets.statusLine(
                    message,
                    null,
                    icon,
                    (composer.consume(themeKey) as TextTheme).colors.bad,
                    (composer.consume(themeKey) as TextTheme).colors.badSoft,
                    composer,
                    0,
                    2,
                )
                Widgets.primaryButton(
                    "\u91cd\u8bd5\u5b89\u88c5",
                    onInstall,
                    SizeModifiers.fillMaxWidth(EffectRunner.paddingEdgesOptional(root, 0.0f, 12.0f, 0.0f, 0.0f, 13), 1.0f),
                    false,
                    AppIcons.restart(),
                    0L,
                    0L,
                    composer,
                    390,
                    104,
                )
                val linkModifier = SizeModifiers.fillMaxWidth(EffectRunner.paddingEdgesOptional(root, 0.0f, 10.0f, 0.0f, 0.0f, 13), 1.0f)
                Widgets.textLink(390, 40, 0L, openPage, composer, AppIcons.openLink(), linkModifier, "\u53bb\u4e0b\u8f7d\u9875\u624b\u52a8\u4e0b\u8f7d", false)
                composer.endGroup(false)
            }
            composer.endGroup(true)
            usedModifier = root
        } else {
            composer.skipToGroupEnd()
            usedModifier = modifier
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock =
                DesktopPanelRestart(controller, release, platform, exportHint, onOpenDownloadPage, onBackground, usedModifier, changed)
        }
    }

    /**
     * Replaces each NaN coordinate with 0 and repacks the pair. Non-NaN values, infinities
     * included, pass through unchanged.
     */
    fun sanitizeOffset(packed: Long): Long {
        return PointerOrigin.pack(
            if (PackedVector.x(packed).isNaN()) 0.0f else PackedVector.x(packed),
            if (!PackedVector.y(packed).isNaN()) PackedVector.y(packed) else 0.0f,
        )
    }

    /**
     * Hosts content in a separate DialogWindow that is composed under this composition's parent
     * context. The window is created once and then only updated, except when the host view or
     * density changes.
     */
    fun dialogHost(
        onDismiss: () -> Unit,
        options: DialogOptions,
        content: ComposableLambda2,
        composer: UiComposer,
        changed: Int,
    ) {
        composer.startRestartGroup(826668973)
        val dirty =
            changed or (if (composer.changedInstance(onDismiss)) 4 else 2) or (if (composer.changed(options)) 32 else 16)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val view = composer.consume(AndroidLocals.view) as View
            val density = composer.consume(CompositionErrors.LocalDensity) as Density
            val direction = composer.consume(CompositionErrors.layoutDirectionKey) as LayoutDirection
            val parent = SharedOps.rememberParentContext(composer)
            // Content goes through rememberUpdatedState, so the window always renders the latest
            // content without being recreated.
            val currentContent = StateFactory.rememberUpdatedState(content, composer)
            val inputs = arrayOfNulls<Any>(0)
            var idFactory = composer.rememberedValue()
            val empty = ComposerConstants.EMPTY
            if (idFactory === empty) {
                idFactory = PlainLambda(19)
                composer.updateRememberedValue(idFactory)
            }
            // The UUID is created once by the remembered PlainLambda factory and stored with
            // rememberSaved, so the same id is kept for as long as that saved state is restored.
            val onCreateId = idFactory as () -> Any?
            val id = StateOps.rememberSaved(inputs.copyOf(0), Savers.auto, onCreateId, composer, 3456) as UUID
            // Only view and density really drive recreation; the other two checks compare constant
            // values. Changes to onDismiss or options go through the updater instead.
            val hostChanged = composer.changed(view) or composer.changed(density)
            val recreate = composer.changedInt(2) or hostChanged or composer.changed(null)
            var window = composer.rememberedValue()
            // A new window gets its parent context and wrapped content before createComposition.
            // The remembered value is replaced by the new window.
            if (recreate || window === empty) {
                val created = DialogWindow(onDismiss, options, view, direction, density, id)
                val body = DialogContent(currentContent, 0)
                val wrapped = ComposableLambda2(-1338939603, true, body)
                val layout = created.layout
                layout.setParentCompositionContext(parent)
                layout.content.value = wrapped
                layout.contentSet = true
                layout.createComposition()
                composer.updateRememberedValue(created)
                window = created
            }
            val dialog = window as DialogWindow
            val dialogChanged = composer.changedInstance(dialog)
            var disposer = composer.rememberedValue()
            if (dialogChanged || disposer === empty) {
                disposer = DialogDisposer(dialog, 0)
                composer.updateRememberedValue(disposer)
            }
            // The disposable effect is keyed on the dialog instance, so DialogDisposer runs when
            // the window is replaced or when this host leaves composition.
            EffectRunner.disposableEffect(dialog, disposer as (Any?) -> Any?, composer)
            // The updater is rebuilt when the dialog, onDismiss (4), options (32) or layout
            // direction changes. It is then run after every composition pass, so the window always
            // holds the latest values.
            val updateNeeded =
                composer.changedInstance(dialog) or ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or
                    composer.changedInt(direction.ordinal)
            var updater = composer.rememberedValue()
            if (updateNeeded || updater === empty) {
                updater = DialogUpdater(dialog, onDismiss, options, direction, 0)
                composer.updateRememberedValue(updater)
            }
            (composer as Composer).afterPass { (updater as () -> Unit)() }
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = DialogHostRestart(onDismiss, options, content, changed, 0)
        }
    }

    // Only passes through results when no transformation is present; a present transformation has no implementation left.
    suspend fun applyTransformations(
        result: TransformResult,
        options: RequestOptions,
        decode: ImageOptions,
        listener: SharedKeys,
    ): TransformResult? {
        // The transformations extra must be a List, and requireBitmap must be a Boolean, or the
        // casts here fail.
        val transformations = SharedExtensions.extra(options, ExtraKeys.transformations) as List<*>
        if (transformations.isEmpty()) {
            return result
        }
        val image = result.image
        val isBitmap = image is BitmapImage
        // A result that is not a bitmap passes through unchanged unless requireBitmap forces a
        // conversion.
        if (!isBitmap && !(SharedExtensions.extra(options, ExtraKeys.requireBitmap) as Boolean)) {
            return result
        }
        // An existing bitmap is reused only when its config is in ImageUtils.bitmapConfigs, with a
        // null config checked as ARGB_8888. Anything else is redrawn from a drawable at the decode
        // config, size and scale.
        val bitmap: Bitmap =
            if (
                isBitmap &&
                ImageUtils.bitmapConfigs.contains(
                    (image as BitmapImage).bitmap.config ?: Bitmap.Config.ARGB_8888,
                )
            ) {
                (image as BitmapImage).bitmap
            } else {
                ImageOps.toBitmap(
                    ImageOps.asDrawable(image, decode.context.resources),
                    SharedExtensions.option(decode, BitmapKeys.config) as Bitmap.Config,
                    decode.size,
                    decode.scale,
                    SharedExtensions.option(decode, ExtraKeys.targetSize) as SizeSpec,
                    decode.precision == Precision.INEXACT,
                )
            }
        val count = transformations.size
        val index = 0
        if (index >= count) {
            return TransformResult(BitmapImage(bitmap), result.isSampled, result.dataSource, result.diskCacheKey)
        }
        if (transformations[index] != null) {
            ErrorReporter.unreachable()
            return null
        }
        throw NullPointerException()
    }

    /**
     * Places content in a box node with a remembered top-start policy and the given modifier.
     */
    fun boxLayout(modifier: ChainableModifier, content: (UiComposer, Int) -> Unit, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(1090521195)
        val dirty = (if (composer.changed(modifier)) 4 else 2) or changed or (if (composer.changedInstance(content)) 32 else 16)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            var remembered = composer.rememberedValue()
            if (remembered === ComposerConstants.EMPTY) {
                remembered = BoxLayout.boxPolicy(Alignments.topStart, false)
                composer.updateRememberedValue(remembered)
            }
            val policy = remembered as BoxMeasurePolicy
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val materialized = EffectRunner.materializeModifier(composer, modifier)
            // Only the content slot's bits reach the lambda. Bits 4 to 6 of dirty shift down to
            // bits 1 to 3 and survive the masks. So a changed content (32) invokes the lambda with
            // 4, and an unchanged one (16) invokes it with 2.
            val nodeChanged =
                (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode)
            } else {
                composer.useNode()
            }
            Updater.set(NodeSetters.measurePolicy, composer, policy)
            Updater.set(NodeSetters.localMap, composer, localMap)
            Updater.set(NodeSetters.keyHash, composer, keyHash)
            Updater.sideEffectInit(composer)
            Updater.set(NodeSetters.modifier, composer, materialized)
            content.invoke(composer, (nodeChanged shr 6) and 0xe)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = BoxLayoutRestart(modifier, content, changed, 1)
        }
    }

    /**
     * Returns the wrapped value when given a BoxedValue; otherwise returns the argument itself,
     * including null.
     */
    fun unwrapBoxed(value: Any?): Any? {
        val boxed: BoxedValue? =
            if (value is BoxedValue) {
                value
            } else {
                null
            }
        return if (boxed != null) boxed.value else value
    }

    /**
     * Draws a small pill-shaped dot in the primary color, followed by body text. The text takes
     * the remaining row width through a weight of 1, so long lines wrap beside the dot.
     */
    fun bulletLine(text: String, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-193061345)
        val dirty = changed or (if (composer.changed(text)) 4 else 2)
        if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val root = EmptyModifier.INSTANCE
            val rowModifier = EffectRunner.paddingSymmetric(root, 0.0f, 3.0f, 1)
            val policy = RowLayout.rowPolicy(Arrangements.start, Alignments.CENTER_VERTICALLY, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val materialized = EffectRunner.materializeModifier(composer, rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode)
            } else {
                composer.useNode()
            }
            Updater.set(NodeSetters.measurePolicy, composer, policy)
            Updater.set(NodeSetters.localMap, composer, localMap)
            Updater.set(NodeSetters.keyHash, composer, keyHash)
            Updater.sideEffectInit(composer)
            Updater.set(NodeSetters.modifier, composer, materialized)
            // The dot is a size-5 box, padded and then clipped to PillShape before its background
            // is drawn.
            val dot = ClipModifiers.clip(SizeModifiers.size(EffectRunner.paddingEdgesOptional(root, 0.0f, 8.0f, 10.0f, 0.0f, 9), 5.0f), PillShape.INSTANCE)
            val colorsKey = ColorLocals.colors
            BoxLayout.box(
                Widgets.background(dot, (composer.consume(colorsKey) as ColorTheme).palette.primary, UiKit.DEFAULT_SHAPE),
                composer,
                0,
            )
            val style = (composer.consume(ThemeApplier.localTheme) as TextTheme).type.body
            val color = (composer.consume(colorsKey) as ColorTheme).palette.text
            TextPresenter.text(text, WeightModifier(1.0f, true), color, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, dirty and 0xe, 0, 131064)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = BulletLineRestart(changed, 0, text)
        }
    }

    /**
     * Accepts 0 up to size − 1. Anything else, including every index when size is 0, reports an
     * index-out-of-bounds failure naming both values.
     */
    fun checkIndex(index: Int, size: Int) {
        if (index >= 0 && index < size) {
            return
        }
        Failures.indexOutOfBounds("index (" + index + ") is out of bound of [0, " + size + ")")
    }

    /**
     * Draws a full-width bar of height 6. The progress value animates toward the target with the
     * theme's medium duration.
     */
    fun progressBar(progress: Float, changed: Int, color: Long, composer: UiComposer, modifier: ChainableModifier) {
        composer.startRestartGroup(-629872394)
        val dirty = changed or (if (composer.changedFloat(progress)) 4 else 2) or (if (composer.changedLong(color)) 256 else 128)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
            }
            composer.endDefaults()
            // Progress is clamped to [0, 1] before animating. For example, 1.4 animates to 1.0 and
            // −0.2 to 0.
            val animated =
                Animations.animateFloat(
                    DelayHelper.coerceIn(progress, 0.0f, 1.0f),
                    ChannelFactory.tween((composer.consume(ThemeApplier.localTheme) as TextTheme).motion.mediumDuration, 0, null, 6),
                    null,
                    composer,
                    0,
                    28,
                )
            val track = (composer.consume(ColorLocals.colors) as ColorTheme).palette.track
            val barModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), 6.0f)
            val redraw =
                composer.changedLong(track) or composer.changed(animated) or
                    (
                        if (((((dirty and 0x380) xor 0x180) <= 256) || !composer.changedLong(color)) && (dirty and 0x180) != 256) {
                            false
                        } else {
                            true
                        }
                    )
            // The draw lambda captures the track color, the bar color and the animated state, so
            // it is rebuilt when any of them may have changed.
            var drawer = composer.rememberedValue()
            if (redraw || drawer === ComposerConstants.EMPTY) {
                drawer = ProgressDrawer(track, color, animated, 1)
                composer.updateRememberedValue(drawer)
            }
            BoxLayout.box(DrawModifiers.drawBehind(barModifier, drawer as (Any?) -> Any?), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ProgressBarRestart(progress, modifier, color, changed)
        }
    }

    /**
     * Appends a LayoutCallbackElement that wraps callback to the modifier chain.
     */
    fun withLayoutCallback(modifier: ChainableModifier, callback: LayoutCallback): ChainableModifier {
        return modifier.then(LayoutCallbackElement(callback))
    }

    /**
     * Shows a titled progress card. Its inner content is built by ProgressCardContent from all
     * five values.
     */
    fun progressCard(
        title: String,
        percentText: String,
        progress: Float,
        sizeText: String,
        paused: Boolean,
        composer: UiComposer,
        changed: Int,
        defaults: Int,
    ) {
        composer.startRestartGroup(-559959640)
        var dirty =
            (if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed) or
                (if (composer.changed(percentText)) 32 else 16) or (if (composer.changedFloat(progress)) 256 else 128) or
                (if (composer.changed(sizeText)) 2048 else 1024)
        // Bit 0x10 of defaults means paused was not supplied. Its slot is then treated as settled,
        // and paused is false.
        val pausedDefault = defaults and 0x10
        if (pausedDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedBoolean(paused)) 16384 else 8192)
        }
        var isPaused = paused
        if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            if (pausedDefault != 0) {
                isPaused = false
            }
            // The content lambda is remembered per call site by rememberRestartableLambda. New
            // values swap its block and invalidate its scopes instead of recreating the card.
            Widgets.card(
                SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f),
                null,
                null,
                (composer.consume(ThemeApplier.localTheme) as TextTheme).colors.card,
                Insets(14.0f, 14.0f, 14.0f, 14.0f),
                rememberRestartableLambda(-1135448590, ProgressCardContent(progress, isPaused, sizeText, title, percentText), composer),
                composer,
                221190,
                6,
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ProgressCardRestart(title, percentText, progress, sizeText, isPaused, changed, defaults)
        }
    }

    /**
     * Stores value clamped to [0, 1] when clamping moves it by at most 1.05e-6, and returns 1.
     * Larger moves, and NaN input, store NaN and return 0. Example: 1.0000005 stores 1.0 and
     * returns 1; 1.5 stores NaN and returns 0.
     */
    fun storeUnitValue(value: Float, out: FloatArray, index: Int): Int {
        var clamped = 0.0f
        if (!(value < 0.0f)) {
            clamped = value
        }
        if (clamped > 1.0f) {
            clamped = 1.0f
        }
        // Tolerates float rounding just outside the range but rejects real out-of-range input. A
        // NaN input fails this comparison and is stored as NaN.
        if (Math.abs(clamped - value) > 1.05e-06f) {
            clamped = Float.NaN
        }
        out[index] = clamped
        return if (!clamped.isNaN()) 1 else 0
    }

    /**
     * Shows a title above a height-capped, scrollable column of bullet lines. A placeholder text
     * appears when notes is empty.
     */
    @JvmStatic @JvmName("ReleaseNotes")
    fun releaseNotes(
        title: String,
        notes: List<String>,
        modifier: ChainableModifier,
        maxHeight: Float,
        background: Long,
        composer: UiComposer,
        changed: Int,
        defaults: Int,
    ) {
        composer.startRestartGroup(1407834628)
        var dirty =
            (if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed) or
                (if (composer.changed(notes)) 32 else 16)
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
        }
        // Bit 8 of defaults means maxHeight was omitted, so 320 is used. Bit 0x10 means background
        // was omitted, so the theme's accent color is used.
        val heightDefault = defaults and 8
        if (heightDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedFloat(maxHeight)) 2048 else 1024)
        }
        // background is compared only when the caller supplied it. An omitted color always reads
        // as unchanged here.
        var flags = dirty or (if ((defaults and 0x10) == 0 && composer.changedLong(background)) 16384 else 8192)
        var height = maxHeight
        var color = background
        if (composer.shouldExecute(flags and 1, (flags and 0x2493) != 9362)) {
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                if ((defaults and 0x10) != 0) {
                    flags = flags and 0xe000.inv()
                }
            } else {
                if (heightDefault != 0) {
                    height = 320.0f
                }
                // After the theme color is substituted, the background slot bits are cleared from
                // flags, because the caller's value was not used.
                if ((defaults and 0x10) != 0) {
                    color = (composer.consume(ThemeApplier.localTheme) as TextTheme).tokens.accent
                    flags = flags and 0xe000.inv()
                }
            }
            composer.endDefaults()
            val columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            val top = Arrangements.top
            val start = Alignments.START
            val columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val materialized = EffectRunner.materializeModifier(composer, columnModifier)
            composer.startReusableNode()
            val inserting = composer.inserting
            val nodeFactory = NodeFactories.layoutNode
            if (inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setPolicy = NodeSetters.measurePolicy
            Updater.set(setPolicy, composer, columnPolicy)
            val setLocals = NodeSetters.localMap
            Updater.set(setLocals, composer, localMap)
            val setHash = NodeSetters.keyHash
            Updater.set(setHash, composer, keyHash)
            Updater.sideEffectInit(composer)
            val setModifier = NodeSetters.modifier
            Updater.set(setModifier, composer, materialized)
            val themeKey = ThemeApplier.localTheme
            val labelStyle = (composer.consume(themeKey) as TextTheme).type.label
            val colorsKey = ColorLocals.colors
            val mutedText = (composer.consume(colorsKey) as ColorTheme).palette.mutedText
            val root = EmptyModifier.INSTANCE
            TextPresenter.text(
                title,
                EffectRunner.paddingEdgesOptional(root, 0.0f, 0.0f, 0.0f, 6.0f, 7),
                mutedText,
                0L,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                labelStyle,
                composer,
                (flags and 0xe) or 0x30,
                0,
                131064,
            )
            val scroll = ScrollModifiers.rememberScroll(composer)
            // heightIn caps the box at height with no real minimum. Shorter notes shrink the box,
            // and longer notes scroll inside it.
            val boxModifier = SizeModifiers.heightIn(root, 0.0f, height, 1)
            val shadowChanged =
                composer.changed(scroll) or
                    ((((((flags and 0xe000) xor 0x6000) > 16384) && composer.changedLong(color))) || ((flags and 0x6000) == 16384))
            var shadow = composer.rememberedValue()
            if (shadowChanged || shadow === ComposerConstants.EMPTY) {
                // The shadow draw lambda is keyed on the scroll state and the color, so it is
                // rebuilt when either changes.
                shadow = ScrollShadow(0, color, scroll)
                composer.updateRememberedValue(shadow)
            }
            val shadowed = DrawModifiers.drawWithContent(boxModifier, shadow as (Any?) -> Any?)
            val boxPolicy = BoxLayout.boxPolicy(Alignments.topStart, false)
            val boxHash = composer.compoundKeyHash.hashCode()
            val boxLocals = composer.currentLocalMap()
            val boxMaterialized = EffectRunner.materializeModifier(composer, shadowed)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set(setPolicy, composer, boxPolicy)
            Updater.set(setLocals, composer, boxLocals)
            ComposeHelpers.setKeyHash(boxHash, composer, setHash, composer)
            Updater.set(setModifier, composer, boxMaterialized)
            val scrolled = ScrollModifiers.verticalScroll(root, scroll, 14)
            val innerPolicy = ColumnLayout.measurePolicy(top, start, composer, 0)
            val innerHash = composer.compoundKeyHash.hashCode()
            val innerLocals = composer.currentLocalMap()
            val innerMaterialized = EffectRunner.materializeModifier(composer, scrolled)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set(setPolicy, composer, innerPolicy)
            Updater.set(setLocals, composer, innerLocals)
            ComposeHelpers.setKeyHash(innerHash, composer, setHash, composer)
            Updater.set(setModifier, composer, innerMaterialized)
            // The empty and non-empty branches each open a replace group with its own key, so
            // switching between them replaces this part of the composition cleanly.
            if (notes.isEmpty()) {
                composer.startReplaceGroup(1910059842)
                val bodyStyle = (composer.consume(themeKey) as TextTheme).type.body
                TextPresenter.text(
                    "\u8fd9\u4e00\u7248\u6ca1\u6709\u586b\u5199\u66f4\u65b0\u8bf4\u660e\u3002",
                    null,
                    (composer.consume(colorsKey) as ColorTheme).palette.mutedText,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    bodyStyle,
                    composer,
                    6,
                    0,
                    131066,
                )
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(1910152656)
                composer.endGroup(false)
            }
            composer.startReplaceGroup(-1600949580)
            for (line in notes) {
                bulletLine(line, composer, 0)
            }
            composer.endGroup(false)
            // The three node groups close in reverse order: the inner scroll column, then the
            // capped box, then the outer column.
            composer.endGroup(true)
            composer.endGroup(true)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ReleaseNotesRestart(title, notes, modifier, height, color, changed, defaults)
        }
    }

    /**
     * Renders a card listing verification steps. The step index is passed along to the card
     * content.
     */
    fun verificationCard(
        step: Int,
        title: String?,
        steps: List<*>?,
        composer: UiComposer,
        changed: Int,
        defaults: Int,
    ) {
        composer.startRestartGroup(-997351085)
        var dirty = (if (composer.changedInt(step)) 4 else 2) or changed
        // Bit 2 of defaults means title was omitted, and bit 4 means steps was omitted. Android
        // passes both values with defaults 0, and desktop omits both with defaults 6.
        val titleDefault = defaults and 2
        if (titleDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(title)) 32 else 16)
        }
        val flags = dirty or (if ((defaults and 4) == 0 && composer.changed(steps)) 256 else 128)
        var currentTitle = title
        var currentSteps = steps
        if (composer.shouldExecute(flags and 1, (flags and 0x93) != 146)) {
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
            } else {
                if (titleDefault != 0) {
                    currentTitle = "\u6b63\u5728\u6838\u5bf9\u5b89\u88c5\u5305"
                }
                // Omitted steps become the labels of every DesktopVerifyStep entry, in declaration
                // order.
                if ((defaults and 4) != 0) {
                    currentSteps = DesktopVerifyStep.entries.map { it.label }
                }
            }
            composer.endDefaults()
            Widgets.card(
                SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f),
                null,
                null,
                (composer.consume(ThemeApplier.localTheme) as TextTheme).colors.card,
                Insets(14.0f, 14.0f, 14.0f, 14.0f),
                rememberRestartableLambda(1188727497, ShareLinkLambda(currentTitle, currentSteps, step, 0), composer),
                composer,
                221190,
                6,
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = VerificationCardRestart(step, currentTitle, currentSteps, changed, defaults)
        }
    }

    /**
     * Appends a ContentElement that wraps content to the modifier chain.
     */
    fun withContent(modifier: ChainableModifier, content: (UiComposer, Int) -> Unit): ChainableModifier {
        return modifier.then(ContentElement(content))
    }

    /**
     * Measures elapsed time with System.currentTimeMillis; clock is only forwarded to
     * formatAbsoluteDate. Future times count as "刚刚".
     */
    @JvmStatic
    fun formatRelativeTime(clock: CivilClock, millis: Long): String {
        val diff = System.currentTimeMillis() - millis
        // Whole minutes are floored. For example, 200 minutes gives 200 / 60 = 3 hours, while 45
        // days exceeds 30 × 24 × 60 minutes and falls back to an absolute date.
        val diffMinutes = (if (diff < 0) 0L else diff) / 60000L
        return when {
            diffMinutes < 1L -> "刚刚"
            diffMinutes < 60L -> "$diffMinutes 分钟前"
            diffMinutes < 24 * 60L -> "${diffMinutes / 60L} 小时前"
            diffMinutes < 30 * 24 * 60L -> "${diffMinutes / 60L / 24L} 天前"
            else -> formatAbsoluteDate(clock, millis)
        }
    }

    /**
     * Registers a close callback for reader on holder.first, but only if that is a ChannelCore;
     * for any other type nothing happens. If the channel is already closed, the callback runs at
     * once with the converted cause.
     */
    fun installCloseHandler(reader: ByteInput, holder: EventCarrier) {
        val target = holder.first as ByteInput
        val isCore = target is ChannelCore
        var cause: Throwable? = null
        val channel: ChannelCore? =
            if (isCore) {
                target as ChannelCore
            } else {
                null
            }
        if (channel != null) {
            val handler = CloseCallback(19, reader)
            // The cause is converted before the callback runs. A RecreatableException is
            // recreated, a CancellationException becomes a new cancellation with the same message,
            // any other cause is wrapped in ClosedException, and a missing cause stays null.
            val closed = channel._closedCause as ClosedToken?
            if (closed != null) {
                val original = closed.cause
                if (original != null) {
                    if (original is RecreatableException) {
                        cause = original.recreate()
                    } else if (original is CancellationException) {
                        cause = TimelineUiUtils.newCancellationException(original.message, closed.cause)
                    } else {
                        cause = ClosedException(original)
                    }
                }
                handler.invoke(cause)
                return
            }
            var unsafe: Unsafe
            var offset: Long
            // Installs the handler with a compare-and-swap from null. The loop retries only while
            // the slot still reads null, so a slot already holding any handler fails.
            do {
                unsafe = UnsafeAccess.UNSAFE
                offset = ChannelCore.closeHandlerOffset
                // A close may race the install. After a successful swap, the closed state is read
                // again to catch it.
                if (unsafe.compareAndSwapObject(channel, offset, null, handler)) {
                    val closedNow = channel._closedCause as ClosedToken?
                    if (closedNow != null) {
                        var unsafeAgain: Unsafe
                        var offsetAgain: Long
                        do {
                            unsafeAgain = UnsafeAccess.UNSAFE
                            offsetAgain = ChannelCore.closeHandlerOffset
                            // Swapping the handler back out decides who runs it. Only the winner
                            // of this swap invokes it, so a concurrent close path cannot also run
                            // it, and the handler runs at most once from here.
                            if (unsafeAgain.compareAndSwapObject(channel, offsetAgain, handler, null)) {
                                val original = closedNow.cause
                                if (original != null) {
                                    if (original is RecreatableException) {
                                        cause = original.recreate()
                                    } else if (original is CancellationException) {
                                        cause = TimelineUiUtils.newCancellationException(original.message, closedNow.cause)
                                    } else {
                                        cause = ClosedException(original)
                                    }
                                }
                                handler.invoke(cause)
                                return
                            }
                        } while (unsafeAgain.getObjectVolatile(channel, offsetAgain) === handler)
                    }
                    return
                }
            } while (unsafe.getObjectVolatile(channel, offset) == null)
            // Reached when another handler already occupies the slot; a second registration is
            // rejected.
            Failures.illegalState("Only one invokeOnClose handler is supported per channel")
            return
        }
    }

    /**
     * Commits content only if the record's modification still equals the value read earlier. Each
     * commit bumps modification by one and, for structural changes, also increments
     * structuralChange.
     */
    fun tryCommit(record: CollectionRecord, expectedModification: Int, content: PersistentItems, structural: Boolean): Boolean {
        var committed: Boolean
        synchronized(LOCK) {
            val modification = record.modification
            if (modification == expectedModification) {
                record.content = content
                committed = true
                if (structural) {
                    record.structuralChange++
                }
                record.modification = modification + 1
            } else {
                committed = false
            }
        }
        return committed
    }

    /**
     * Shifts bits into a 3-bit slot above bit 0, with slots repeating every 10. For example, slot
     * 2 gives a shift of 7, so bits 1 becomes 128, and slot 12 lands in the same place.
     */
    fun bitsForSlot(bits: Int, slot: Int): Int {
        return bits shl (slot % 10 * 3 + 1)
    }

    /**
     * Equivalent to String.hashCode over lowercased characters, with Int overflow wrapping. For
     * example, "Ab" and "ab" both give 97 × 31 + 98 = 3105.
     */
    fun caseInsensitiveHash(text: String): Int {
        val length = text.length
        var hash = 0
        for (index in 0 until length) {
            hash = hash * 31 + Character.toLowerCase(text[index]).code
        }
        return hash
    }

    /**
     * Pads hour and minute below 10 with a leading zero. For example, 7 and 5 give "07:05", while
     * 14 and 30 give "14:30".
     */
    fun formatClock(hour: Int, minute: Int): String {
        return (if (hour < 10) "0" + hour else hour.toString()) + ":" + (if (minute < 10) "0" + minute else minute.toString())
    }

    /**
     * Copies at most limit bytes and flushes after each chunk. Returns the number copied, which is
     * smaller if the channel closes first.
     */
    suspend fun copyTo(channel: ByteInput, output: ByteOutput, limit: Long): Long {
        var remaining = limit
        try {
            while (!channel.isClosedForRead() && remaining > 0L) {
                if (channel.readBuffer().exhausted()) {
                    channel.awaitContent(1)
                }
                // Takes no more than is buffered and no more than remains, so the loop never
                // over-reads.
                val count = Math.min(remaining, TimelineHelpers.getLimit(channel.readBuffer()))
                channel.readBuffer().readTo(output.writeBuffer(), count)
                remaining -= count
                output.flush()
            }
        } catch (e: Throwable) {
            // On any failure, both ends are shut with the same throwable before it is rethrown.
            channel.cancel(e)
            output.close(e)
            throw e
        } finally {
            // The finally flush also runs after the output has been closed with an error.
            output.flush()
        }
        return limit - remaining
    }

    /**
     * Only a ScopedComponent supplies its own scope; every other component maps to
     * ScopeDefaults.none.
     */
    fun scopeOf(component: Component): ScopeRef {
        if (component is ScopedComponent) {
            return component.scope()
        }
        return ScopeDefaults.none
    }

    /**
     * Returns how many bytes were actually skipped. That is fewer than count if the channel closes
     * first.
     */
    suspend fun discardBytes(channel: ByteInput, count: Long): Long {
        var remaining = count
        while (remaining > 0L && !channel.isClosedForRead()) {
            val buffer = channel.readBuffer()
            if (buffer.size.toInt() == 0) {
                channel.awaitContent(1)
            }
            val skipped = Math.min(remaining, TimelineHelpers.getLimit(channel.readBuffer()))
            TimelineHelpers.takeAtMost(channel.readBuffer(), skipped)
            remaining -= skipped
        }
        return count - remaining
    }

    /**
     * A total of 0 or less gives 0, and downloaded at or beyond total gives 100.
     */
    fun percentOf(downloaded: Long, total: Long): Int {
        if (total <= 0L) {
            return 0
        }
        if (downloaded >= total) {
            return 100
        }
        // Floors the percentage and clamps it to 0 through 99, so 100 is shown only at completion.
        // For example, 999 of 1000 gives 99 and 5 of 1000 gives 0.
        return DelayHelper.coerceIn((downloaded * 100L / total).toInt(), 0, 99)
    }

    @JvmStatic
    fun FuzzyDate.formatFuzzyDate(): String = DateUtils.format(this)

    /**
     * Always formats in the device's default zone; clock is not read.
     */
    @JvmStatic
    fun formatAbsoluteDate(clock: CivilClock, millis: Long): String = formatDate(null, millis)

    /** The date in the given zone id; null means the device's zone. */
    @JvmStatic
    fun formatDate(zoneId: String?, millis: Long): String {
        // ZoneId.of rejects malformed or unknown ids by throwing a DateTimeException, so no
        // fallback zone is used.
        val zone = if (zoneId == null) java.time.ZoneId.systemDefault() else java.time.ZoneId.of(zoneId)
        val component = DateConversions.fromMillis(zone, millis)
        val year = component.year
        // Years at or below 0 count backwards. Year 0 shows as "前1年" and year −1 as "前2年". Month
        // and day are not zero-padded.
        val displayYear = if (year <= 0) "前${1 - year}年" else "${year}年"
        return "${displayYear}${component.month}月${component.day}日"
    }

    /**
     * Delegates to DateUtils.formatRange with this date as the start and end as given, which may
     * be null.
     */
    @JvmStatic
    fun FuzzyDate.formatFuzzyRange(end: FuzzyDate?): String = DateUtils.formatRange(this, end)
}
