package unnamed;

import wiki.zyue.timeline.client.data.update.AndroidUpdater;

/**
 * One run of the update check (TaggedInvokable tag 0): stops the run it replaces, then downloads and
 * verifies the pending release unless this run's token was cancelled meanwhile.
 */
public final class RunUpdateCheck implements kotlin.jvm.functions.Function2 {
    public final FlushJobHandle previous;
    public final AndroidUpdater updater;
    public final CheckToken token;
    public final PendingRelease release;

    public RunUpdateCheck(FlushJobHandle previous, AndroidUpdater updater, CheckToken token, PendingRelease release, Object continuation) {
        this.previous = previous;
        this.updater = updater;
        this.token = token;
        this.release = release;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (previous != null) {
            previous.cancel(null);
        }
        if (!token.cancelled) {
            updater.download(token, release);
        }
        return kotlin.Unit.INSTANCE;
    }
}
