/*
 * Composable two-argument callback whose behaviour depends on which constructor was used: the
 * three-argument one sets case 0, and the four-argument one sets case 1 and ignores its int. g
 * casts its arguments to a composer and an Integer and returns Unit.a in both cases. Case 0
 * renders through CompositionErrors.render with content.state when composer.R allows it and calls
 * composer.U otherwise; case 1 calls content.draw.
 */
package unnamed;

public final class ContentLambda5 implements Invokable2 {
    public final int caseIndex;
    public final OwnerLocalsScope content;
    public final CoordinateMapper host;
    public final ComposableLambda2 body;

    /**
     * The trailing int is never stored, so caseIndex is always 1 for this constructor.
     */
    public ContentLambda5(OwnerLocalsScope content, CoordinateMapper host, ComposableLambda2 body, int i) {
        this.caseIndex = 1;
        this.content = content;
        this.host = host;
        this.body = body;
    }

    public ContentLambda5(CoordinateMapper host, OwnerLocalsScope content, ComposableLambda2 body) {
        this.caseIndex = 0;
        this.host = host;
        this.content = content;
        this.body = body;
    }

    @Override
    public final Object g(Object p0, Object p1) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.a;
        ComposableLambda2 body = this.body;
        CoordinateMapper host = this.host;
        OwnerLocalsScope content = this.content;
        ComposerBase composer = (ComposerBase) p0;
        Integer num = (Integer) p1;
        switch (caseIndex) {
            case 0: {
                int changed = num;
                // For example changed = 2 makes (changed & 3) != 2 false and changed & 1 equal to
                // 0, while changed = 3 gives true and 1.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    composer.a0(866651995);
                    CompositionErrors.render(host, content.state, body, composer, 0);
                    composer.r(false);
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                // Case 1 only null-checks the incoming changed value and always passes RuntimeShortcuts.Y(1)
                // instead.
                num.getClass();
                content.draw(host, body, composer, RuntimeShortcuts.Y(1));
                return unit;
            }
        }
    }
}
