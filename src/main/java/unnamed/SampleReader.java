/*
 * Drives one pass of sample processing or tears down a set of registrations, with its four untyped
 * fields read as different types by each method. drain treats extractor, sink, source and buffer
 * as the record extractor, invalidation tracker, state source and record buffer. release reads
 * them as a weak reference, time tracker, component callbacks and Context. The busy flag blocks
 * re-entry into drain. Because release sets busy and never clears it, a released reader returns 0
 * from every later drain.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class SampleReader {
    /**
     * Each of these four fields is cast to a different type in drain than in release, so whatever
     * is stored decides which of the two methods can run without ClassCastException.
     */
    public Object extractor;
    public Object sink;
    public Object source;
    public Object buffer;
    public boolean busy;

    public int drain(EventCarrier event, CoordinateMapper mapper, boolean force) {
        InvalidationTracker tracker = (InvalidationTracker)this.sink;
        RecordBuffer records = (RecordBuffer)this.buffer;
        // A nested or concurrent drain reports no flags instead of processing the same samples
        // twice.
        if (busy) {
            return 0;
        }
        try {
            busy = true;
            // The merged state supplies the samples; the same map is scanned four times below.
            MultiTaskHelper stats = ((TaggedWrapper)(this.source)).mergeStates(event, mapper);
            LongSparseMap metrics = stats.primary;

            // Emit every sample unless one is deleted or pending; then only removable ones are emitted
            boolean deferEmission = true;
            int metricsSize = metrics.size2();
            for (int s = 0; s < metricsSize; s++) {
                Sample metric = (Sample)(metrics.valueAt(s));
                if (metric.isDeleted || metric.isPending) {
                    deferEmission = false;
                    break;
                }
            }

            int metricsEnd = metrics.size2();
            for (int u2 = 0; u2 < metricsEnd; u2++) {
                Sample metric = (Sample)metrics.valueAt(u2);
                if (!deferEmission && !ErrorLogger.shouldRemove(metric)) {
                    continue;
                }

                ((NoOpDelegate)extractor).apply(metric.key, records, metric.payload, true);
                // Records are handed to the tracker only when the buffer is not empty, and the
                // buffer is then cleared for the next sample.
                if (!records.isEmpty()) {
                    // The records for each sample are passed on with that sample's removal flag,
                    // and clearing the buffer keeps one sample's records out of the next.
                    tracker.recordItems(metric.id, records, ErrorLogger.shouldRemove(metric));
                    records.clear();
                }
            }

            // Changes reach the tracker only after every emitted sample has been recorded.
            boolean didUpdate = tracker.applyChanges(stats, force);

            boolean fadeout = false;
            int metricsSize3 = metrics.size2();
            for (int value3 = 0; value3 < metricsSize3; value3++) {
                Sample metric = (Sample)metrics.valueAt(value3);
                // Fadeout needs a complete sample whose extracted value is not the packed zero; a
                // complete sample at zero sets only the completion bit below.
                if (!PointerOrigin.isEqual(ErrorLogger.extractValue(metric, true), 0L) && metric.isComplete()) {
                    fadeout = true;
                    break;
                }
            }

            boolean completed = false;
            int metricsSize4 = metrics.size2();
            for (int value4 = 0; value4 < metricsSize4; value4++) {
                if (((Sample)metrics.valueAt(value4)).isComplete()) {
                    completed = true;
                    break;
                }
            }

            // The result packs three flags: 1 for an applied update, 2 for fadeout and 4 for a
            // complete sample. For example, an update plus a sample complete at zero gives 5.
            return (didUpdate ? 1 : 0) | (fadeout ? 2 : 0) | (completed ? 4 : 0);
        } finally {
            // busy is reset even when a step throws, so one failure does not block later drains.
            busy = false;
        }
    }

    public synchronized void release() {
        if (busy) {
            return;
        }

        busy = true;
        Context context = (Context)(this.buffer);
        // With no Context, nothing is unregistered, but the weak reference is still cleared.
        if (context != null) {
            ((ActivityTimeTracker)sink).unregisterAndPause(context);
            context.unregisterComponentCallbacks((ConfigTrimCallbacks)source);
        }

        ((WeakReference)extractor).clear();
    }
}
