// Stands in for the restart block Compose keeps for ComposeHelpersKt.renderRoundedCard: the same call again.
package unnamed;

public final class RoundedCardUpdate implements Invokable2 {
    private final ComposableLambda2 content;
    private final ChainableModifier modifier;
    private final TwoArgFunction title;
    private final TwoArgFunction text;
    private final Shape shape;
    private final long containerColor;
    private final long firstColor;
    private final long secondColor;
    private final long thirdColor;
    private final long fourthColor;
    private final int changed;

    public RoundedCardUpdate(ComposableLambda2 content, ChainableModifier modifier, TwoArgFunction title, TwoArgFunction text,
            Shape shape, long containerColor, long firstColor, long secondColor, long thirdColor, long fourthColor, int changed) {
        this.content = content;
        this.modifier = modifier;
        this.title = title;
        this.text = text;
        this.shape = shape;
        this.containerColor = containerColor;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.fourthColor = fourthColor;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object ignored) {
        ComposeHelpersKt.renderRoundedCard(content, modifier, title, text, shape, containerColor, firstColor, secondColor,
                thirdColor, fourthColor, (Composer) composer, StateFactory.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
