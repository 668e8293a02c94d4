/*
 * Records ChangeOperation opcodes in order and reserves room in two parallel growable arrays for
 * each one's int and object arguments, then replays them. push appends an op, grows ops, ints and
 * objects as needed and advances the counters by the op's a and b counts. execute walks the ops
 * with a SliceCursor whose intFlag is the op index and whose start and end mark where the current
 * op's ints and objects begin, then resets the buffer through clear. The buffer can be filled
 * again after each execute.
 */
package unnamed;

import java.util.Arrays;

public final class InstructionBuffer extends WindowCompatHelpers {
    public ChangeOperation[] ops = new ChangeOperation[16];
    /**
     * Number of ops pushed; only ops[0..size) are live.
     */
    public int size;
    public int[] ints = new int[16];
    public Object[] objects = new Object[16];
    /**
     * Ints reserved so far, the sum of each pushed op's a.
     */
    public int byteCount;
    public int objectCount;

    public final void clear() {
        this.size = 0;
        this.byteCount = 0;
        // Nulls only the used object slots, so the buffer keeps no references to them after a
        // reset.
        Arrays.fill(this.objects, 0, this.objectCount, null);
        this.objectCount = 0;
    }

    /**
     * An empty buffer goes straight to clear. If an op throws, MergedUiHelpers.V gets the error when scheduler
     * is non-null, the error is rethrown, and the buffer is not cleared.
     */
    public final void execute(ll context, SlotWriterRef dataset, RememberManagerState position, ChangeErrorContext scheduler) {
        if (this.size != 0) {
            SliceCursor sliceCursor = new SliceCursor(this);
            InstructionBuffer instructionBuffer = (InstructionBuffer) sliceCursor.backing;

            while (true) {
                ChangeOperation current = instructionBuffer.ops[sliceCursor.intFlag];
                // The token is taken before the op runs and is used only to report a failure.
                SlotLocation token = current.b(sliceCursor);

                try {
                    current.a(sliceCursor, context, dataset, position, scheduler);
                } catch (Throwable throwable) {
                    if (scheduler != null) {
                        MergedUiHelpers.V(throwable, new fc(token, dataset, scheduler, 25));
                    }

                    throw throwable;
                }

                int index = sliceCursor.intFlag;
                int theSize = instructionBuffer.size;
                if (index >= theSize) {
                    break;
                }
                // move the cursor past the finished operation's int and object arguments
                ChangeOperation finished = instructionBuffer.ops[index];
                sliceCursor.start += finished.a;
                sliceCursor.end += finished.b;
                index++;
                sliceCursor.intFlag = index;
                if (index >= theSize) {
                    break;
                }
            }
        }

        this.clear();
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final void push(ChangeOperation opcode) {
        int size = this.size;
        ChangeOperation[] ops = this.ops;
        // Only one op is added per call, so a full array is the only case that needs growth.
        if (size == ops.length) {
            // grow by the current length, at most 1024 slots at a time
            ChangeOperation[] grown = new ChangeOperation[(size > 1024 ? 1024 : size) + size];
            System.arraycopy(ops, 0, grown, 0, size);
            this.ops = grown;
        }

        int intsAdded = opcode.a;
        int objectsAdded = opcode.b;
        int intsNeeded = this.byteCount + intsAdded;
        int[] ints = this.ints;
        int intsLength = ints.length;
        if (intsNeeded > intsLength) {
            // Grows to the larger of old length plus min(old length, 1024) and the exact need;
            // e.g. 16 ints needing 40 become 40, and needing 20 become 32.
            int grownLength = (intsLength > 1024 ? 1024 : intsLength) + intsLength;
            int[] grown = new int[grownLength >= intsNeeded ? grownLength : intsNeeded];
            mm.G(ints, grown, 0, 0, intsLength);
            this.ints = grown;
        }

        int objectsNeeded = this.objectCount + objectsAdded;
        Object[] objects = this.objects;
        int objectsLength = objects.length;
        if (objectsNeeded > objectsLength) {
            int grownLength = (objectsLength > 1024 ? 1024 : objectsLength) + objectsLength;
            Object[] grown = new Object[grownLength >= objectsNeeded ? grownLength : objectsNeeded];
            System.arraycopy(objects, 0, grown, 0, objectsLength);
            this.objects = grown;
        }

        this.ops[this.size++] = opcode;
        this.byteCount += opcode.a;
        this.objectCount += objectsAdded;
    }
}
