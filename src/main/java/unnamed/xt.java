/*
 * Lets the timeline editor call TimelineEditorViewModel.save as a plain three-argument Invokable3,
 * whose third argument is the coroutine continuation.
 */
package unnamed;

/** A reference to TimelineEditorViewModel.save (a suspend call), bound to its model. */
public final class xt extends FunctionReferenceImpl implements Invokable3 {
    public final int variant;

    public xt(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, flags, owner, receiver, name, signature);
        this.variant = variant;
    }

    @Override
    public Object e(Object form, Object cover, Object continuation) {
        // save's result is returned unchanged; for a suspend call it may be the suspension marker
        // rather than the saved value.
        return ((TimelineEditorViewModel) getBoundReceiver()).save((TimelineForm) form, (wiki.zyue.timeline.shared.model.Media) cover, (kotlin.coroutines.Continuation) continuation);
    }
}
