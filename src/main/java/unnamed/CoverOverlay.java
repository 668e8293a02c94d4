package unnamed;

import wiki.zyue.timeline.shared.model.Timeline;

/** A home card's cover when the timeline has none: the cover area filled with the timeline's colour (kind 0 the large card, 1 the row). */
public final class CoverOverlay implements ComposeLambda {
    public final Timeline timeline;
    public final long color;
    public final int kind;

    public CoverOverlay(Timeline timeline, long color, int kind) {
        this.timeline = timeline;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        BoxLayout.box(ComposeUtils2.background(SizeModifiers.fillBoth, color, ComposeUtils2.defaultShape), (UiComposer) composer, 0);
        return Unit.INSTANCE;
    }
}
