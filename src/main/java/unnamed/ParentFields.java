package unnamed;

import java.util.List;

/** The fields by which an entity points at the entity it belongs to. */
public final class ParentFields {
    public static final List<String> NAMES = List.of("timelineId", "phaseId", "momentId", "targetId");

    private ParentFields() {
    }
}
