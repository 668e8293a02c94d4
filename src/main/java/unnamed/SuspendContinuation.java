/*
 * Continuation for ReleaseUpdateChecker.findLatestRelease. invokeSuspend records the resumed value
 * in lastResult, marks the resume in stateFlags, and calls findLatestRelease again, passing this
 * same object back in.
 */
package unnamed;

public final class SuspendContinuation extends ParentedNode {
    public String currentVersion;
    public AppVersion source;
    public String latestVersion;
    public wiki.zyue.timeline.shared.api.config.ClientRelease release;
    public int index;
    public int count;
    public Object lastResult;
    public int stateFlags;
    public final ReleaseUpdateChecker owner;

    public SuspendContinuation(ReleaseUpdateChecker releaseUpdateChecker, ParentedNode shader) {
        super(shader);
        this.owner = releaseUpdateChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Sign bit marks this continuation as being resumed
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.findLatestRelease(this);
    }
}
