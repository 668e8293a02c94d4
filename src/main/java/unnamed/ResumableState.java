/*
 * Continuation frame for SuspendingTask. resume stores the result, sets the highest bit in bits,
 * and re-enters owner.run with this same frame.
 */
package unnamed;

public final class ResumableState extends ResumableBase {
        public int bits;
        public Object result;
        public final SuspendingTask owner;

        public ResumableState(SuspendingTask owner, ResumableBase completion) {
            super(completion);
            this.owner = owner;
        }

        @Override
        public final Object resume(Object result) {
            this.result = result;
            this.bits |= Integer.MIN_VALUE;
            return this.owner.run(this);
        }
    }
