// Stands in for kotlinx.coroutines.Job under another of the app's names; every launched job is one (JobView).
package unnamed;

public interface ContinuationCallback extends kotlinx.coroutines.Job {
}
