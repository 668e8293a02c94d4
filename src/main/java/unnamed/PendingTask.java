/*
 * Deferred membership action whose kind is fixed by constructor argument order. Kind 0 asks the
 * controller to check membership and hands it a kind-1 copy's provideValue as the follow-up; kind
 * 1 launches a restore worker for the item on the event hub. Both kinds return UnitValue.
 */
package unnamed;

public final class PendingTask implements ValueProvider {
	public final MembershipSyncController controller;
	public final EventHub eventHub;
    public final ListItem2 item;
	public final int kind;

    public PendingTask(EventHub eventHub, ListItem2 item, MembershipSyncController controller) {
		super();
		this.kind = 1;
        this.controller = controller;
        this.eventHub = eventHub;
        this.item = item;
    }

    public PendingTask(MembershipSyncController controller, EventHub eventHub, ListItem2 item) {
        this.kind = 0;
        this.controller = controller;
        this.eventHub = eventHub;
        this.item = item;
    }

    @Override
    public Object provideValue() { switch (kind) {

        default -> {
		    final var $ars = new BackgroundTask(16, controller, item);
            final EventHub evh = eventHub;
		    // Launches the restore of this item; the BackgroundTask of kind 16 tells it is back.
		    evh.launch(new CoroutineWorker(evh, item, $ars, null, 19));
        }

        // The launch runs when the controller invokes the passed reference.
        case 0 -> controller.checkMembership(new PendingTask(eventHub, item, controller)::provideValue);
    } return UnitValue.INSTANCE; }
}
