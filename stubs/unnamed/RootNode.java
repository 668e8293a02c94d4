// Stands in for kotlinx.coroutines' JobImpl (Job(parent)) under the app's name: a child job that is finished or cancelled by its owner.
package unnamed;

public class RootNode extends kotlinx.coroutines.JobImpl implements ContinuationCallback {
    public RootNode(Object parent) {
        super(parent instanceof kotlinx.coroutines.Job ? (kotlinx.coroutines.Job) parent : null);
    }

    /** Completes the job normally once its children are done. */
    public final boolean finish() {
        return complete();
    }
}
