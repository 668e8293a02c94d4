/*
 * Measures a text paragraph's minimum and maximum widths inside a nested mutable snapshot, under
 * an Android trace section named "BackgroundTextMeasurement". run resolves the style for the
 * layout direction, builds a ParagraphMeasure from the stored text, density, callback and prefetch
 * flag, and applies the snapshot only if measuring completed; on any throw the snapshot is
 * disposed and the error rethrown. The trace section is ended on every path.
 */
package unnamed;

import android.os.Trace;

public final class BackgroundTextMeasureTask implements Runnable {
    public final TextStyleSpec textSource;
    public final LayoutDirectionType layoutDirection;
    public final String text;
    public final ScreenDensity constraints;
    public final TextCallback callback;
    public final boolean prefetch;

    public BackgroundTextMeasureTask(TextStyleSpec textSource, LayoutDirectionType layoutDirection, String text, ScreenDensity constraints, TextCallback callback, boolean prefetch) {
        this.textSource = textSource;
        this.layoutDirection = layoutDirection;
        this.text = text;
        this.constraints = constraints;
        this.callback = callback;
        this.prefetch = prefetch;
    }

    @Override
    public final void run() {
        TextStyleSpec source = textSource;
        LayoutDirectionType direction = layoutDirection;
        String str = text;
        ScreenDensity density = constraints;
        TextCallback textCallback = callback;
        boolean prefetch = this.prefetch;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            SnapshotHandle current = Snapshots.current();
            MutableSnapshotHandle parent = current instanceof MutableSnapshotHandle ? (MutableSnapshotHandle) current : null;
            MutableSnapshotHandle snapshot;
            // Only a mutable current snapshot can be nested; a read-only one, or takeNested
            // returning null, raises IllegalStateException before anything is measured.
            if (parent == null || (snapshot = parent.takeNested(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            try {
                SnapshotHandle previous = snapshot.enter();
                try {
                    TextStyleSpec style = TimelineHelpers.resolveStyle(source, direction);
                    FontSettings empty = FontSettings.EMPTY;
                    ParagraphMeasure measure = new ParagraphMeasure(str, style, empty, empty, textCallback, density, prefetch);
                    measure.measureMin();
                    measure.measureMax();
                } finally {
                    // Restores the previously current snapshot even when measuring throws, so the
                    // thread does not stay inside the nested one.
                    SnapshotHandle.restore(previous);
                }
            } catch (Throwable e) {
                snapshot.dispose();
                throw e;
            }
            try {
                // apply runs only after a successful measure; dispose follows in finally, so the
                // snapshot is released whether or not check throws.
                snapshot.apply().check();
            } finally {
                snapshot.dispose();
            }
        } finally {
            Trace.endSection();
        }
    }
}
