// Stands in for Compose foundation's mouse selection observer of selectable text under the name TimelineSink: extend,
// extend by drag, start and drag a selection at a position, and the end of a gesture.
package unnamed;

public interface TimelineSink {
    void flush();

    boolean advanceTo(long position);

    boolean writeAt(long position, SeekGuard adjustment, int clickCount);

    boolean advanceWith(long position, SeekGuard adjustment);

    boolean seekTo(long position);
}
