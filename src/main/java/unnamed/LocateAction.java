/*
 * Function-reference object that starts a location lookup: provideValue does nothing while
 * locating is true, otherwise sets it to true and hands a TimelineHttpClient task, built from the
 * locator, both states and the owner, to the owner's launchSync.
 */
package unnamed;

public final class LocateAction extends FunctionReferenceImpl implements ValueProvider {
    public final MutableState2 locating;
    public final Awaitable locator;
    public final MutableState2 locationState;
    public final MembershipSyncController owner;

    public LocateAction(MembershipSyncController membershipSyncController, MutableState2 mutableState2, Awaitable awaitable, MutableState2 mutableState22) {
        super(
                0,
                TimelineHelpers.class,
                "locate",
                "MomentEditContent$locate(Lwiki/zyue/timeline/client/ui/AppState;Landroidx/compose/runtime/MutableState;Lwiki/zyue/timeline/client/data/location/Locator;Landroidx/compose/runtime/MutableState;)V",
                0
        );
        this.locating = mutableState2;
        this.locator = awaitable;
        this.locationState = mutableState22;

        this.owner = membershipSyncController;
    }


    @Override
    public Object provideValue() {
        MutableState2 locating = this.locating;
        // Setting locating before launching means a second call made before the flag is cleared
        // starts no second task.
        if (!(Boolean) locating.getValue()) {
            locating.setValue(true);
            Awaitable locator = this.locator;
            MutableState2 locationState = this.locationState;
            MembershipSyncController owner = this.owner;
            owner.launchSync(new TimelineHttpClient(locator, locating, locationState, owner, (Continuation) null, 19));
        }

        return Unit.INSTANCE;
    }
}
