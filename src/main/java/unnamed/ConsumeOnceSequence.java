/*
 * Wraps a sequence so its iterator can be taken only once. The first call gets the wrapped
 * iterator, and every later call reports an error and returns null.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsumeOnceSequence implements SequenceRef {
    public final AtomicReference sourceRef;

    public ConsumeOnceSequence(SequenceRef sequence) {
        this.sourceRef = new AtomicReference(sequence);
    }

    @Override // unnamed.SequenceRef
    public final Iterator iterator() {
        // Swapping in null atomically means only one caller, even across threads, receives the
        // source.
        SequenceRef sequence = (SequenceRef) this.sourceRef.getAndSet(null);
        if (sequence != null) {
            return sequence.iterator();
        }
        ErrorReporter.report("This sequence can be consumed only once.");
        return null;
    }
}
