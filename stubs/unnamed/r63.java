// Stands in for Compose Multiplatform resources' Resource under its short name; TaggedSetBase holds it.
package unnamed;

import java.util.Set;

public class r63 extends TaggedSetBase {
    public r63(String id, Set items) {
        super(id, items);
    }
}
