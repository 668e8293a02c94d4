/*
 * Adapts a bound method reference to the four-argument Invokable4 interface, so the phase editor
 * can call save through it.
 */
package unnamed;

/** A reference to PhaseEditorViewModel.save, bound to its model. */
public final class ms2 extends FunctionReferenceImpl implements Invokable4 {
    public final int variant;

    public ms2(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, flags, owner, receiver, name, signature);
        this.variant = variant;
    }

    @Override
    public Object l(Object title, Object start, Object end, Object color) {
        // Each argument is cast to save's parameter type; color may arrive as any Number and is
        // narrowed with intValue.
        return ((PhaseEditorViewModel) getBoundReceiver()).save((String) title, (wiki.zyue.timeline.shared.model.FuzzyDate) start, (wiki.zyue.timeline.shared.model.FuzzyDate) end, ((Number) color).intValue());
    }
}
