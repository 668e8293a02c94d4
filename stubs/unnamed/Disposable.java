// Stands in for a library's dispose-once handle; the same contract as the coroutines' DisposableHandle.
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public interface Disposable extends DisposableHandle {
}
