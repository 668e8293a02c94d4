// Stands in for kotlin.coroutines.Continuation under the app's name Resumable; it is one.
package unnamed;

public interface Resumable extends Continuation {
}
