// Stands in for kotlin.coroutines.Continuation under another of the app's names; every app continuation is one.
package unnamed;

public interface AppContinuation extends Continuation {
}
