package unnamed;

/** A reminder row's click: opens the reminder's setting (its timeline, and its moment when it has one). */
public final class ControllerItemLambda implements NoArgFunction {
    public final MembershipSyncController controller;
    public final ReminderItem item;
    public final int kind;

    public ControllerItemLambda(MembershipSyncController controller, ReminderItem item, int kind) {
        this.controller = controller;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object provideValue() {
        controller.operationQueue.navigate(new ReminderEditRoute(item.timeline.id, item.moment != null ? item.moment.id : null));
        return Unit.INSTANCE;
    }
}
