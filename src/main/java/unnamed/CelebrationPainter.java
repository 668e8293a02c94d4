package unnamed;

/**
 * Draws the membership celebration's burst: a circle in the accent colour that grows with the animation and fades as
 * it does. Kind 1 is the burst behind the card, kind 0 the overlay left once the card is dismissed, over the whole area.
 */
public final class CelebrationPainter implements Callback1 {
    public final ProgressAnimation animation;
    public final CelebrationColors colors;
    public final int kind;

    public CelebrationPainter(ProgressAnimation animation, CelebrationColors colors, int kind) {
        this.animation = animation;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScopeBase draw = (DrawScopeBase) scope;
        float progress = animation.progress();
        float maxRadius = SizeUtils.widthOf(draw.d()) / (kind == 0 ? 1.0f : 2.0f);
        DrawScopeBase.S(draw, Color2.copy(1.0f - progress, colors.accent), maxRadius * progress, 0L, null, 4);
        return Unit.INSTANCE;
    }
}
