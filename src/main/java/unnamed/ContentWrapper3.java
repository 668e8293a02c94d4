package unnamed;

/**
 * The volume bar ContentLambda shows while visible: a box with the bar's corner radius, whose
 * level the interaction property holds. The stand-in UI draws it as its node.
 */
public final class ContentWrapper3 implements Invokable3 {
    public final long radius;
    public final FloatProperty level;

    public ContentWrapper3(long radius, FloatProperty level) {
        this.radius = radius;
        this.level = level;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        BoxLayout.box(NoopModifier.INSTANCE, (ComposerBase) composer, 0);
        return Unit.INSTANCE;
    }
}
