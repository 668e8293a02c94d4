// Stands in for a registration list: each entry a value with the handler its results go to.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class HolderList {
    public final List entries = new ArrayList();
}
