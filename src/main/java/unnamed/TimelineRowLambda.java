/*
 * Composes two texts for a timeline: its title in the theme's title style with onSurface color,
 * then its start date formatted by formatFuzzyDate in caption style with onSurfaceVariant color.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.Timeline;

/** A before-birth row of the life overview: the timeline's title and its start date. */
public final class TimelineRowLambda implements ComposeLambda {
    public final Timeline timeline;
    public final int kind;

    public TimelineRowLambda(Timeline timeline, int kind) {
        this.timeline = timeline;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        TimelineTypography typography = AppTheme.typography(composer);
        Modifiers colors = AppTheme.colors(composer);
        TextPresenter.b(timeline.title, null, colors.onSurface, 0L, 0L, null, 0L, 0, false, 0, 0, typography.title, composer, 0, 0, 131066);
        TextPresenter.b(TimelineUtils2.formatFuzzyDate(timeline.start), null, colors.onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0,
                typography.caption, composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
