// Stands in for Compose UI's DragAndDropManager: the drop targets interested in the current drag.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class DropManager {
    /** The drop targets taking part in the drag now running. */
    public final Set activeNodes = new HashSet();
}
