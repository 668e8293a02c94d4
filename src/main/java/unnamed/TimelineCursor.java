/*
 * Moves a position against an EditorState fetched fresh from sessionSource on every call, hands
 * seeks and writes to a MediaLoader, and remembers the last accepted position. An optional
 * limitSource caps progress through isWithinLimit. The four movement methods differ in how they
 * treat a missing session and when they check the limit.
 */
package unnamed;

public final class TimelineCursor implements TimelineSink {
    public final ValueProvider limitSource;
    /**
     * Updated after a seek the loader accepts, and unconditionally by writeAt; each seek starts
     * from this value.
     */
    public long lastPosition;
    public final MediaLoader tracker;
    public final ValueProvider sessionSource;

    public TimelineCursor(LimitProvider limitProvider, MediaLoader mediaLoader, ValueProvider valueProvider) {
        this.limitSource = limitProvider;
        this.tracker = mediaLoader;
        this.sessionSource = valueProvider;
        this.lastPosition = 0L;
    }

    @Override
    public final void flush() {
        this.tracker.reset();
    }

    @Override
    public final boolean advanceTo(long position) {
        // With no session this returns true without moving; a detached session or an exceeded
        // limit returns false before any seek is attempted.
        EditorState timeline = (EditorState) this.sessionSource.provideValue();
        if (timeline != null) {
            if (!timeline.isAttached() || !isWithinLimit()) {
                return false;
            }
            MediaLoader mediaLoader = this.tracker;
            long previous = this.lastPosition;
            SeekGuard guard = ElementKey.SEEK_GUARD;
            if (mediaLoader.seekWithin(timeline, position, previous, guard, false)) {
                this.lastPosition = position;
            }
        }
        // Returns true even when the loader rejects the seek; only lastPosition shows whether the
        // position moved.
        return true;
    }

    @Override
    public final boolean writeAt(long position, SeekGuard seekGuard, int mode) {
        EditorState timeline = (EditorState) this.sessionSource.provideValue();
        if (timeline == null || !timeline.isAttached()) {
            return false;
        }
        // The limit does not gate the post; it is checked only afterwards and decides the return
        // value.
        this.tracker.post(timeline, position, seekGuard, false);
        this.lastPosition = position;
        return isWithinLimit();
    }

    @Override
    public final boolean advanceWith(long position, SeekGuard seekGuard) {
        EditorState timeline = (EditorState) this.sessionSource.provideValue();
        if (timeline != null) {
            if (!timeline.isAttached() || !isWithinLimit()) {
                return false;
            }
            // Follows the same flow as advanceTo, but uses the caller's guard instead of
            // ElementKey.SEEK_GUARD.
            if (this.tracker.seekWithin(timeline, position, this.lastPosition, seekGuard, false)) {
                this.lastPosition = position;
            }
        }
        return true;
    }

    @Override
    public final boolean seekTo(long position) {
        EditorState timeline = (EditorState) this.sessionSource.provideValue();
        // Unlike advanceTo, a missing session returns false here, and the limit is checked only
        // after the seek.
        if (timeline == null || !timeline.isAttached()) {
            return false;
        }
        MediaLoader mediaLoader = this.tracker;
        long previous = this.lastPosition;
        SeekGuard guard = ElementKey.SEEK_GUARD;
        if (mediaLoader.seekWithin(timeline, position, previous, guard, false)) {
            this.lastPosition = position;
        }
        return isWithinLimit();
    }

    public final boolean isWithinLimit() {
        ValueProvider valueProvider = this.limitSource;
        // A null limitSource means there is no limit; otherwise the provider must yield a Number,
        // which MediaLoaders.isWithin compares against the tracker.
        if (valueProvider == null) {
            return true;
        }
        long longValue = ((Number) valueProvider.provideValue()).longValue();
        return MediaLoaders.isWithin(this.tracker, longValue);
    }
}
