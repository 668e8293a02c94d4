package unnamed;

/**
 * The life overview's effect keyed on its axis (LifeTimelineSection): when the axis is rebuilt, a
 * day width saved outside the new axis' bounds is brought back within them.
 */
public final class DragCoroutine implements TwoArgFunction {
    public final AxisState axis;
    public final MembershipSyncController controller;
    public final TimelineViewModel viewModel;
    public final double zoom;

    public DragCoroutine(AxisState axis, MembershipSyncController controller, TimelineViewModel viewModel, double zoom, Object continuation) {
        this.axis = axis;
        this.controller = controller;
        this.viewModel = viewModel;
        this.zoom = zoom;
    }

    @Override
    public Object invoke3(Object scope, Object continuation) {
        if (axis != null) {
            double width = axis.getRange();
            if (width < axis.scale || width > 48.0) {
                axis.applyZoom(width);
            }
        }
        return Unit.INSTANCE;
    }
}
