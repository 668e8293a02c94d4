package unnamed;

/**
 * The render request's completion: hands the result (a LayoutState, or a failure) to the
 * controller's result handling (DispatchTask 22). startedAt is when the request was made.
 */
public final class TimestampCallback implements SingleArgLambda {
    public final FileCacheController controller;
    public final long startedAt;

    public TimestampCallback(FileCacheController controller, long startedAt) {
        this.controller = controller;
        this.startedAt = startedAt;
    }

    @Override
    public Object i(Object result) {
        controller.onRendered(result);
        return Unit.INSTANCE;
    }
}
