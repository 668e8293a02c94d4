/*
 * Captures every argument of TimelineViewsKt.drawHeroCard so the call can be replayed later with a
 * fresh Composer2. invoke3 redraws the hero card with the stored values and returns the unit
 * value.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.CivilDate;
import wiki.zyue.timeline.shared.model.Timeline;

public final class TimelineLayoutTask implements TwoArgFunction {
    public final Timeline timeline;
    public final MediaItem options;
    public final CivilDate date;
    /**
     * zoomLevel, width and showLabels are passed through unchanged on each replay.
     */
    public final int zoomLevel;
    public final int width;
    public final boolean showLabels;
    public final ValueProvider onLoad;
    public final ValueProvider onError;
    public final ValueProvider onSuccess;
    public final ValueProvider onCancel;
    public final ValueProvider onDone;
    public final int flags;

    public TimelineLayoutTask(
        Timeline timeline,
        MediaItem options,
        CivilDate date,
        int zoomLevel,
        int width,
        boolean showLabels,
        ValueProvider onLoad,
        ValueProvider onError,
        ValueProvider onSuccess,
        ValueProvider onCancel,
        ValueProvider onDone,
        int flags) {
        this.timeline = timeline;
        this.options = options;
        this.date = date;
        this.zoomLevel = zoomLevel;
        this.width = width;
        this.showLabels = showLabels;
        this.onLoad = onLoad;
        this.onError = onError;
        this.onSuccess = onSuccess;
        this.onCancel = onCancel;
        this.onDone = onDone;
        this.flags = flags;
    }

    @Override
    public final Object invoke3(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        ((Integer) obj2).getClass();
        // The stored flags are ORed with 1 before conversion, so the lowest bit is always set on
        // replay.
        int changed = StateFactory.updateChangedFlags(flags | 1);
        // The five stored providers are cast to Factory, so each one must be a Factory or the call
        // throws ClassCastException.
        TimelineViewsKt.drawHeroCard(timeline, options, date, zoomLevel, width, showLabels, (Factory) onLoad, (Factory) onError, (Factory) onSuccess, (Factory) onCancel, (Factory) onDone, composer, changed);
        return UnitValue.INSTANCE;
    }
}
