// Stands in for the long-image moment selection under its short name: the moments (b) and how many are checked (a()).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LongImageSelection {
    public final List b = new ArrayList();
    public final java.util.Set checked = new java.util.HashSet();

    public int a() {
        return checked.size();
    }
}
