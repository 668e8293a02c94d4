// Stands in for Compose Multiplatform resources' Resource under its short name; TaggedSetBase holds it.
package unnamed;

import java.util.Set;

public class ComposeResourceRef extends TaggedSetBase {
    public ComposeResourceRef(String id, Set items) {
        super(id, items);
    }
}
