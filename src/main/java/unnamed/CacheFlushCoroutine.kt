/*
 * Runs an endless coroutine loop. It parks until cache.G() holds. When cache.O() holds, it passes
 * an ip2 job to element.a. Then, under the lock on cache.c, it pairs each entry of cache.l with
 * the value cache.n.g gives for it, and finishes the non-null pairs outside that lock. The
 * collections made before the loop are handed to ip2 on every pass, and the companion helpers
 * clear or copy such collections under the same lock.
 */
package unnamed

import kotlin.Pair
import kotlin.Unit
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class CacheFlushCoroutine(private val cache: l23) {
    suspend operator fun invoke(scope: CoroutineScope, element: CoroutineElement) {
        val localListeners = ArrayList<Any?>()
        val localSnapshots = ArrayList<Any?>()
        val localCompletedAcks = ArrayList<Any?>()
        val localBcsCtx1 = td2<Any?>()
        val localBcsCtx2 = td2<Any?>()
        val localBcsCtx3 = td2<Any?>()
        val localBcsCtx3View = td3(localBcsCtx3)
        val localBcsCtx4 = td2<Any?>()
        // There is no break, so the loop ends only when a call throws, for example on cancellation
        // at the suspension below.
        while (true) {
            synchronized(cache.c) {}
            if (!cache.G()) {
                // Park until work is scheduled; a waiter that is already due is resumed outside the lock.
                suspendCancellableCoroutine<Unit> { cont ->
                    val readyCont = synchronized(cache.c) {
                        // The earlier G() check ran without this lock, so it is repeated here;
                        // cont is stored in cache.r only while G() is still false.
                        if (cache.G()) {
                            cont
                        } else {
                            cache.r = cont
                            null
                        }
                    }
                    readyCont?.resume(Unit)
                }
            }

            if (cache.O()) {
                element.a(
                    ip2(
                        cache,
                        localBcsCtx3,
                        localBcsCtx4,
                        localListeners,
                        localSnapshots,
                        localBcsCtx1,
                        localCompletedAcks,
                        localBcsCtx2,
                        localBcsCtx3View,
                    )
                )
                // Every step in this block runs under the lock on cache.c. When cache.l.j() is
                // false, none of cache.l, m, o or n is changed, and yh2.b is walked instead.
                val etasePayloads: ld2<Pair<bc2, Any?>> = synchronized(cache.c) {
                    if (cache.l.j()) {
                        val cacheAssignment = mc2.d(cache.l)
                        cache.l.a()

                        val heightMap = cache.m
                        ((heightMap.g) as sd2).a()
                        ((heightMap.h) as sd2).a()
                        cache.o.a()

                        val currentAssignmentTable = cacheAssignment.a

                        // Only the first b slots of table a are read. With b of 3, indices 0 to 2
                        // each yield one Pair of an assignment and the value n.g returned for it.
                        val payloads = ld2<Pair<bc2, Any?>>(cacheAssignment.b)
                        val assignmentCount = cacheAssignment.b

                        for (assignmentIndex in 0..<assignmentCount) {
                            val assignment = currentAssignmentTable[assignmentIndex] as bc2

                            val newCompletionAck = cache.n.g(assignment)

                            payloads.b(Pair(assignment, newCompletionAck))
                        }

                        cache.n.a()
                        payloads
                    } else {
                        yh2.b
                    }
                }

                val entryRecordsArray = (etasePayloads).a

                val entryCount = (etasePayloads).b

                // This loop runs outside the lock, and pairs whose second value is null are
                // skipped.
                for (entryRecordIndex in 0..<entryCount) {
                    val record = entryRecordsArray[entryRecordIndex] as Pair<*, *>

                    val assignment = record.first as bc2

                    val key = record.second as ac2?

                    if (key != null) {
                        val listener = assignment.c
                        val keysPs = listener.z
                        val graphLayout = listener.j
                        val keyGraph = listener.A.A()

                        try {
                            keysPs.g(graphLayout, keyGraph)

                            val etasePs = key.a.f()

                            try {
                                etasePs.m(etasePs.t, s(9, keysPs))
                                etasePs.I()
                            } catch (e: Throwable) {
                                etasePs.e(false)
                                throw e
                            }

                            etasePs.e(true)
                            keysPs.c()
                        } finally {
                            keysPs.a()
                        }
                    }
                }

                // This runs on every pass where O() held, even when no pair was processed.
                val coolant = cache.b
                ((coolant.g) as qn).set(0)
                val valve = (coolant.h) as dp
                val reason = s42(12)
                valve.h(reason)
            }
        }
    }

    companion object {
        @JvmStatic
        fun clearPending(
            l: l23,
            channelsB: MutableList<*>,
            itemsA: MutableList<*>,
            acksB: MutableList<*>,
            listeners: td2<*>,
            channels1: td2<*>,
            bcsCtx1: td2<*>,
            itemsCtx1: td2<*>,
        ) {
            // For acksB, listeners and itemsCtx1, each element gets a() and then goes to l.P.
            // Elements of channels1 get only j(), and bcsCtx1 is cleared without being visited.
            // Each element is cast to j70, so an element of another type throws ClassCastException
            // and leaves the later collections uncleared.
            val cacheLock = l.c
            synchronized(cacheLock) {
                channelsB.clear()
                itemsA.clear()

                for (completedAck in acksB) {
                    (completedAck as j70).a()
                    l.P(completedAck)
                }
                acksB.clear()

                forEachFullSlot(listeners) { messageEffect ->
                    (messageEffect as j70).a()
                    l.P(messageEffect)
                }
                listeners.b()

                forEachFullSlot(channels1) {
                    it as j70
                    it.j()
                }
                channels1.b()
                bcsCtx1.b()

                forEachFullSlot(itemsCtx1) { completedAck ->
                    completedAck as j70
                    completedAck.a()
                    l.P(completedAck)
                }
                itemsCtx1.b()
            }
        }

        @JvmStatic
        fun drainCompleted(channelsA: MutableList<bc2?>, l: l23) {
            channelsA.clear()
            val cacheLock = l.c
            // channelsA was cleared outside the lock. The copy of l.k and its clearing both happen
            // under the lock on l.c, so code that locks l.c cannot change l.k between them.
            synchronized(cacheLock) {
                val completedList = l.k
                val completedSize = completedList.size
                var i = 0
                while (i < completedSize) {
                    channelsA.add(completedList[i] as bc2?)
                    ++i
                }
                l.k.clear()
            }
        }

        private fun forEachFullSlot(set: td2<*>, action: (Any?) -> Unit) {
            val keys = set.b
            val ctrl = set.a
            // Each Long in ctrl packs eight control bytes: i shr 3 picks the word and (i and 7)
            // shl 3 the bit offset. For i = 10, that reads word 1 shifted right by 16 bits.
            for (i in keys.indices) {
                // A control byte below 0x80 marks a slot that holds an element.
                val isFull = ctrl[i shr 3] ushr ((i and 7) shl 3) and 255L < 128L
                if (isFull) {
                    action(keys[i])
                }
            }
        }
    }
}
