// Stands in for Compose UI's OwnerSnapshotObserver: its observer runs a block for a node; the stand-in runtime tracks no reads, a change recomposes instead.
package unnamed;

public class SnapshotHolder {
    public final Observer observer = new Observer();

    public static class Observer {
        public void observeReads(Object scope, CommitCallback onCommit, Object block) {
            if (block instanceof kotlin.jvm.functions.Function0) {
                ((kotlin.jvm.functions.Function0) block).invoke();
            } else if (block instanceof Runnable) {
                ((Runnable) block).run();
            }
        }
    }
}
