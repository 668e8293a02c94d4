// Stands in for kotlinx.coroutines' Job under the app's name PendingWork.
package unnamed;

public interface PendingWork extends kotlinx.coroutines.Job {
}
