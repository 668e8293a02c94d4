// Stands in for kotlinx.coroutines.Job under another of the app's names; every launched job is one (JobView).
package unnamed;

public interface FlushJobHandle extends kotlinx.coroutines.Job {
}
