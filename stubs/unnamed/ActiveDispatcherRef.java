// Stands in for Compose UI's TextInputService: the input session that is active now, if any.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class ActiveDispatcherRef {
    public final AtomicReference active = new AtomicReference();
}
