package unnamed;

/**
 * Both switch values do the same thing: read owner.A's value and return Unit.a, or throw when
 * owner.A is null. switching_field only picks the branch.
 */
public final class FontResolutionAction implements NoArgLambda {
    public final int switching_field;
    public final FontResolutionOwner state;

    public FontResolutionAction(FontResolutionOwner state, int i) {
        this.switching_field = i;
        this.state = state;
    }

    @Override
    public final Object c() {
        int i = this.switching_field;
        Unit unit = Unit.a;
        FontResolutionOwner owner = this.state;
        switch (i) {
            case 0:
                ReadOnlyState mutableState = owner.A;
                if (mutableState != null) {
                    mutableState.getValue();
                    return unit;
                }
                throw KotlinStringHelpers.g("Font resolution state is not set.");
            default:
                ReadOnlyState mutableState2 = owner.A;
                if (mutableState2 != null) {
                    mutableState2.getValue();
                    return unit;
                }
                throw KotlinStringHelpers.g("Font resolution state is not set.");
        }
    }
}
