/*
 * Gives a value provider that, when asked, starts the loader's fetchFeed through the controller's
 * launchSync and returns the unit value at once, without waiting for the fetch.
 */
package unnamed;

/** My feedback's 加载更多: loads the next page in the controller's scope. */
public final class LoadMoreLambda implements ValueProvider {
    public final MembershipSyncController controller;
    public final TimelineRepository4 loader;

    public LoadMoreLambda(MembershipSyncController controller, TimelineRepository4 loader) {
        this.controller = controller;
        this.loader = loader;
    }

    @Override
    public Object provideValue() {
        // The scope argument is ignored; only the continuation is handed on to fetchFeed.
        controller.launchSync((scope, continuation) -> loader.fetchFeed((kotlin.coroutines.Continuation) continuation));
        return UnitValue.INSTANCE;
    }
}
