package unnamed;

import wiki.zyue.timeline.shared.api.sync.EntityType;

/** A reference from an entity to the entity it belongs to (a moment's timeline or phase, say). */
public final class ParentRef {
    public final EntityType type;
    public final String id;

    public ParentRef(EntityType type, String id) {
        this.type = type;
        this.id = id;
    }
}
