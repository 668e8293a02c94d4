// Stands in for kotlinx.coroutines' Job() factory under the app's name.
package unnamed;

public final class JobFactory {
    private JobFactory() {
    }

    /** A new active job with no parent. */
    public static kotlinx.coroutines.CompletableJob newJob() {
        return kotlinx.coroutines.JobKt.Job(null);
    }
}
