// Stands in for the list of observer events a hub has seen.
package unnamed;

import java.util.ArrayList;

public class ObserverList extends ArrayList {
}
