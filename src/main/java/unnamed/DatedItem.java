package unnamed;

/** One marker of the timeline index: its row position, kind, phase colour and year label. */
public final class DatedItem {
    public final int position;
    public final int index;
    public final EventCategory category;
    public final EventCategory kind;
    public final Color2 color;
    public final String label;

    /** mask marks the arguments left at their default (null); the nulls are passed already. */
    public DatedItem(int position, EventCategory category, Color2 color, String label, int mask) {
        this.position = position;
        this.index = position;
        this.category = category;
        this.kind = category;
        this.color = color;
        this.label = label;
    }
}
