package unnamed;

/** A category picked to start a timeline with: the editor opens for a new timeline of that category, over the home page. */
public final class CategoryAction implements ValueProvider {
    public final MembershipSyncController controller;
    public final TimelineCategory category;
    public final int kind;

    public CategoryAction(MembershipSyncController controller, TimelineCategory category, int kind) {
        this.controller = controller;
        this.category = category;
        this.kind = kind;
    }

    @Override
    public Object provideValue() {
        // A new timeline, as 新建第一条时间线 beside it (CommandRunner 13): the free plan's limit stops it with 额度已满.
        new DispatchTask2(8, controller, (ValueProvider) () -> {
            controller.operationQueue.resetTo(MainRoute.INSTANCE, new TimelineEdit(null, category, 1));
            return Unit.INSTANCE;
        }).provideValue();
        return Unit.INSTANCE;
    }
}
