/*
 * Stores the arguments of one of two composable calls so they can be replayed later as a
 * two-argument function. Each constructor takes the same eleven values in a different order and
 * fixes kind. invoke3 uses kind to pick ScaffoldContainer for 0 or ShowUsageSection for any other
 * value. The first argument of invoke3 is the Composer, the second is ignored, and the result is
 * always Unit.
 */
package unnamed;

public final class LayoutInvoker implements TwoArgFunction {
    public final int kind;
    public final ChainableModifier modifier;
    public final IndexedStore store;
    public final ModifierSpec modifierSpec;
    public final Arranger arranger;
    public final boolean flag;
    public final LayoutOptions layoutOptions;
    public final HorizontalBias horizontalBias;
    public final SizingSpec sizingSpec;
    public final ContentBlock content;
    public final int changed;
    public final int changed1;

    /**
     * Overloads are told apart by argument types. This one takes Arranger right after modifierSpec
     * and sets kind 1, so calling the wrong overload silently changes which composable runs.
     */
    public LayoutInvoker(ChainableModifier modifier, IndexedStore store, ModifierSpec modifierSpec, Arranger arranger, boolean flag, LayoutOptions layoutOptions, HorizontalBias horizontalBias, SizingSpec sizingSpec, ContentBlock content, int changed, int changed1) {
        this.kind = 1;
        this.modifier = modifier;
        this.store = store;
        this.modifierSpec = modifierSpec;
        this.arranger = arranger;
        this.flag = flag;
        this.layoutOptions = layoutOptions;
        this.horizontalBias = horizontalBias;
        this.sizingSpec = sizingSpec;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke3(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        // kind is final and fixed by the constructor, so one instance always takes the same
        // branch.
        switch(kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Both branches force bit 0 of changed on before converting it with
                // updateChangedFlags. Kind 0 passes changed1 as given, while the default branch
                // also converts changed1.
                UiHelpers2.ScaffoldContainer(StateFactory.updateChangedFlags(changed | 1), this.changed1, this.layoutOptions, this.sizingSpec, this.horizontalBias, this.arranger, this.content, composer, this.store, this.modifier, this.modifierSpec, this.flag);
                break;
            default:
                Composer composer2 = (Composer) obj;
                AppComposeUtils.ShowUsageSection(StateFactory.updateChangedFlags(changed | 1), StateFactory.updateChangedFlags(this.changed1), this.layoutOptions, this.sizingSpec, this.horizontalBias, this.arranger, this.content, composer2, this.store, this.modifier, this.modifierSpec, this.flag);
                break;
        }
        return unit;
    }

    /**
     * This overload takes SizingSpec right after modifierSpec and sets kind 0, so invoke3 runs
     * ScaffoldContainer.
     */
    public LayoutInvoker(ChainableModifier modifier, IndexedStore store, ModifierSpec modifierSpec, SizingSpec sizingSpec, HorizontalBias horizontalBias, Arranger arranger, boolean flag, LayoutOptions layoutOptions, ContentBlock content, int changed, int changed1) {
        this.kind = 0;
        this.modifier = modifier;
        this.store = store;
        this.modifierSpec = modifierSpec;
        this.sizingSpec = sizingSpec;
        this.horizontalBias = horizontalBias;
        this.arranger = arranger;
        this.flag = flag;
        this.layoutOptions = layoutOptions;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }
}
