package unnamed;

/**
 * The block of the life overview's 回到今天 (and the red line's double tap), launched with the axis's drag state and
 * the overview's view model: the focus leaves the dragged day and follows today again (a zoom of null).
 */
public final class CollectJob implements kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    public final LazyState dragState;
    public final TimelineViewModel viewModel;

    public CollectJob(LazyState dragState, TimelineViewModel viewModel, kotlin.coroutines.Continuation completion, int arity) {
        this.dragState = dragState;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        viewModel.setZoom(null);
        return kotlin.Unit.INSTANCE;
    }
}
