/*
 * Exposes an animated value as a readable state. Each getValue first feeds the controller's
 * current segment to readValue and then returns the store's valueState. readValue maps the
 * segment's target, and in direct mode its initial value too, through valueReader, and maps the
 * whole segment to a ValueSpec through keyReader. Direct mode applies the initial and target
 * values at once; otherwise only the target is updated, together with the two handle arguments.
 */
package unnamed;

public final class StateDelegate implements BooleanState {
    public final AnimatedValueStore store;
    public SingleArgLambda valueReader;
    public SingleArgLambda keyReader;
    public final DeferredAnimation owner;

    public StateDelegate(DeferredAnimation owner, AnimatedValueStore store, SingleArgLambda keyReader, SingleArgLambda valueReader) {
        this.owner = owner;
        this.store = store;
        this.keyReader = keyReader;
        this.valueReader = valueReader;
    }

    public final void readValue(StateSegment d, Object fromHandle, AnimationHandle handleChild) {
        Object valueFromHandle = this.valueReader.i(d.target());
        if (this.owner.controller.isDirect()) {
            this.store.applyDirect(this.valueReader.i(d.initial()), valueFromHandle, (ValueSpec) this.keyReader.i(d));
        } else {
            this.store.updateTarget(valueFromHandle, (ValueSpec) this.keyReader.i(d), fromHandle, handleChild);
        }
    }

    @Override
    public final Object getValue() {
        readValue(this.owner.controller.currentSegment(), null, null);
        return this.store.valueState.getValue();
    }
}
