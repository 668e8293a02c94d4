package unnamed;

/** The order toggle of a timeline's page: sets the other order for this timeline, once the membership check lets it. */
public final class SortStateLambda implements Factory {
    public final MembershipSyncController controller;
    public final boolean descending;
    public final Action1 onSetOrder;

    public SortStateLambda(MembershipSyncController controller, boolean descending, Action1 onSetOrder) {
        this.controller = controller;
        this.descending = descending;
        this.onSetOrder = onSetOrder;
    }

    @Override
    public Object provideValue() {
        controller.checkMembership(() -> {
            onSetOrder.invoke(descending ? SortOrder.ASCENDING : SortOrder.DESCENDING);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
