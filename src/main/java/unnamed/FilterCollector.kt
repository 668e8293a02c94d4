/*
 * The kind value selects one of four behaviours, and first, second and third are cast differently
 * for each kind. Kind 0 sets a mutable value from a stored comparison of the source's current item
 * and the selection when the incoming flag is true, and to false otherwise. Kind 1 drops elements
 * while a predicate holds, using a shared flag. Kind 2 prunes a key list and a weight map down to
 * the current selection's key. Kind 3 hands each value to ContextSwitch together with an
 * EmitBlock.
 */
package unnamed

class FilterCollector(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : ActionHandler3 {

    /**
     * The arguments are reordered so that first is the key list, second the state and third the
     * weights, matching the casts in kind 2.
     */
    constructor(state: FilterState, keys: SelectionKeyList, weights: SelectionWeightMap) : this(
        keys,
        state,
        weights,
        2,
    )

    /**
     * first is the context and third an EmitBlock around the downstream handler, as kind 3
     * expects.
     */
    constructor(downstream: ActionHandler3, context: EmitContext) : this(
        context,
        ContextSwitch.countElements(context),
        EmitBlock(downstream, null, 1),
        3,
    )

    override suspend fun handle(value: Any?) {
        when (kind) {
            0 -> {
                val enabled = value as Boolean
                val state = second as FilterState
                @Suppress("UNCHECKED_CAST")
                (first as MutableValueState).value =
                    if (enabled) {
                        ((third as LicenseState).value as (Any?, Any?) -> Boolean)(
                            state.source.current(),
                            state.selection.value,
                        )
                    } else {
                        false
                    }
            }
            1 -> {
                val downstream = second as ActionHandler3
                val flag = first as MatchFlag
                // Once the flag is set, later elements skip the predicate entirely.
                if (flag.matched) {
                    downstream.handle(value)
                    return
                }
                @Suppress("UNCHECKED_CAST")
                val predicate = third as suspend (Any?) -> Boolean
                // Once an element fails the predicate, every following element is passed on.
                if (!predicate(value)) {
                    flag.matched = true
                    downstream.handle(value)
                }
            }
            2 -> {
                val selectionKey = SelectionKey((second as FilterState).selection.value as Selection)
                val keys = first as SelectionKeyList
                // Iterating over a copy lets keys be removed without disturbing the loop.
                for (key in keys.items.toList()) {
                    if (key != selectionKey) {
                        keys.remove(key)
                    }
                }
                val weights = third as SelectionWeightMap
                // Scans the open-addressing table group by group; a metadata byte below 0x80 marks a full slot.
                val metadata = weights.metadata
                // Groups run from 0 to metadata.size - 2; with fewer than two words, nothing is
                // scanned.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // The masked value equals all high bits only when every byte is empty or
                        // deleted, so groups with no full slot are skipped.
                        if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                            // For lastGroup 3, group 2 gives (-1).inv() ushr 31 = 0, so 8 slots;
                            // group 3 gives (0).inv() ushr 31 = 1, so 7 slots.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((slots and 0xFFL) < 128L) {
                                    val index = (group shl 3) + slot
                                    if ((weights.keys[index] as SelectionKey?) != selectionKey) {
                                        // Only entries whose key differs from the selection are
                                        // removed, and each removal lowers the size by one.
                                        weights.size--
                                        val table = weights.metadata
                                        val capacity = weights.capacity
                                        val word = index shr 3
                                        val shift = (index and 7) shl 3
                                        // Marks the slot as deleted, also in its mirrored copy.
                                        val updated = (table[word] and (255L shl shift).inv()) or (254L shl shift)
                                        table[word] = updated
                                        // For capacity 15, index 3 maps to byte 19 (word 2), while
                                        // index 10 maps back to byte 10, rewriting the same word.
                                        table[(((index - 7) and capacity) + (capacity and 7)) shr 3] = updated
                                        weights.keys[index] = null
                                    }
                                }
                                // Shifting brings the next slot's metadata byte into the low 8
                                // bits.
                                slots = slots shr 8
                            }
                            // A short count means the last group was just scanned, so the scan
                            // ends.
                            if (slotCount != 8) {
                                return
                            }
                        }
                        if (group == lastGroup) {
                            return
                        }
                        group++
                    }
                }
            }
            else -> {
                ContextSwitch.runUndispatched(first as EmitContext, value, second, third as EmitBlock)
            }
        }
    }
}
