package unnamed;

import wiki.zyue.timeline.client.data.update.AndroidUpdater;

/** What MainActivity hands the app's root: the self-updater, null when this build does not update itself. */
public final class RootScreenState {
    public final AndroidUpdater updater;

    public RootScreenState(AndroidUpdater updater) {
        this.updater = updater;
    }
}
