// Stands in for Compose UI's Android autofill manager: the host view, its event sender and the ids of nodes it has reported.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class AutofillController {
    public final ComposeHostView view;
    public final AutofillEvents dispatcher = new AutofillEvents();
    public final Set<Integer> ids = new HashSet<>();

    public AutofillController(ComposeHostView view) {
        this.view = view;
    }
}
