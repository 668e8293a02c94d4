// Stands in for the HTTP client's request execution context (ktor's request Job).
package unnamed;

import kotlinx.coroutines.CompletableJob;

public final class StateHandle {
    public final CompletableJob job;

    public StateHandle(CompletableJob job) {
        this.job = job;
    }
}
