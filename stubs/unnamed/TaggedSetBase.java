// Stands in for Compose Multiplatform resources' Resource: an id and the files that serve it (FontResource, DrawableResource).
package unnamed;

import java.util.Set;

public class TaggedSetBase {
    public final String id;
    public final Set items;

    public TaggedSetBase(String id, Set items) {
        this.id = id;
        this.items = items;
    }
}
