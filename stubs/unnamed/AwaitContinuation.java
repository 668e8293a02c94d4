// Stands in for the continuation a suspending size lookup is called with (a kotlin Continuation).
package unnamed;

public interface AwaitContinuation extends kotlin.coroutines.Continuation {
}
