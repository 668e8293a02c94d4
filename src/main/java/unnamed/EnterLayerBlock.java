package unnamed;

/** A list item's enter layer: it fades in with its progress and rises into place (12 px below at 0). */
public final class EnterLayerBlock implements Lambda1 {
    public final nf progress;
    public final MotionSettings motion;

    public EnterLayerBlock(AnimatableState progress, MotionSettings motion) {
        this.progress = (nf) progress;
        this.motion = motion;
    }

    @Override
    public Object invoke(Object layerArg) {
        GraphicsLayerState layer = (GraphicsLayerState) layerArg;
        float value = progress.getValue();
        layer.setAlpha(value);
        layer.setTranslationY((1.0f - value) * 12.0f);
        return Unit.INSTANCE;
    }
}
