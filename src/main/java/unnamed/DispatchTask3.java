/*
 * A no-argument action whose branch is picked by kind; it always returns Unit. Kinds 0 and 1
 * refresh the app state's timelines and then navigate the controller's operation queue to
 * MemberRole. Any other kind launches work through the controller that calls syncNow on the app
 * state's accounts, cast to TimelineRepository2.
 */
package unnamed;

public final class DispatchTask3 implements ValueProvider {
    public final int kind;
    public final AppState scope;
    public final MembershipSyncController channel;

    public DispatchTask3(AppState scope, MembershipSyncController channel, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.channel = channel;
    }

    /**
     * Kind is fixed at 2, which selects the sync branch. The arguments come in the opposite order
     * to the other constructor.
     */
    public DispatchTask3(MembershipSyncController customerInfoHelper, AppState context) {
        this.scope = context;
        this.kind = 2;
        this.channel = customerInfoHelper;
    }

    @Override
    public final Object provideValue() {
        switch (this.kind) {
            // Kinds 0 and 1 both refresh the timelines first (the one AppState part with refresh()), then queue MemberRole.
            case 0:
                this.scope.timelines.refresh();
                this.channel.operationQueue.navigate(MemberRole.INSTANCE);
                return Unit.INSTANCE;

            case 1:
                this.scope.timelines.refresh();
                this.channel.operationQueue.navigate(MemberRole.INSTANCE);
                return Unit.INSTANCE;
            default:
                AppState context = this.scope;
                MembershipSyncController customerInfoHelper = this.channel;
                // The lambda captures the state and controller as locals and runs only when
                // launchSync invokes it. The accounts cast is checked at that point, not here.
                customerInfoHelper.launchSync((Invokable2) (scope, cont) -> ((TimelineRepository2) context.accounts).syncNow((kotlin.coroutines.Continuation) cont));
                return Unit.INSTANCE;
        }
    }

}
