/*
 * An event named "timeline_create" that carries a TimelineCategory and a CountMode. asMap exposes
 * both under "category" and "relative_mode" as StringValue enum names. equals, hashCode and
 * toString are based on the same two fields.
 */
package unnamed;

import java.util.Map;

public final class TimelineCreateEvent extends NamedMapSource {
    public final TimelineCategory category;
    public final CountMode relativeMode;

    public TimelineCreateEvent(TimelineCategory timelineCategory, CountMode countMode) {
        super("timeline_create");
        // The getClass calls reject null arguments with NullPointerException before any field is
        // set.
        timelineCategory.getClass();
        countMode.getClass();
        this.category = timelineCategory;
        this.relativeMode = countMode;
    }

    @Override
    public final Map asMap() {
        return MapUtil.toMap(new FieldPair[]{new FieldPair("category", new StringValue(this.category.name())), new FieldPair("relative_mode", new StringValue(this.relativeMode.name()))});
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimelineCreateEvent)) {
            return false;
        }
        TimelineCreateEvent timelineCreateEvent = (TimelineCreateEvent) obj;
        // Both fields are enums, so identity comparison is enough.
        if (this.category != timelineCreateEvent.category) {
            return false;
        }
        return this.relativeMode == timelineCreateEvent.relativeMode;
    }

    @Override
    public final int hashCode() {
        // Example: a category hash of 10 and a mode hash of 3 give 3 + 310 = 313.
        return this.relativeMode.hashCode() + (this.category.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TimelineCreate(category=" + this.category + ", relativeMode=" + this.relativeMode + ")";
    }
}
