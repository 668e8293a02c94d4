package unnamed;

import java.util.List;

/** The home list's "即将到来" section: the upcoming entries as DispatchLambda2 kind 7 draws them, for the screen's controller. */
public final class UpcomingRows {
    private UpcomingRows() {
    }

    public static void renderList(List upcoming, Composer composer, int changed) {
        MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.INSTANCE);
        new DispatchLambda2(7, upcoming, controller).e(c30.a, composer, changed | 1);
    }
}
