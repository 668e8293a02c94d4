package unnamed;

/** Kind 4: starts the membership celebration's animation when the celebration is shown. */
public final class AnimationStarter implements ValueProvider {
    public final int kind;
    public final ProgressAnimation animation;

    public AnimationStarter(int kind, ProgressAnimation animation) {
        this.kind = kind;
        this.animation = animation;
    }

    @Override
    public Object provideValue() {
        animation.restart();
        return Unit.INSTANCE;
    }
}
