// Stands in for the Compose runtime's SlotTable group-array helpers (five ints a group).
package unnamed;

public final class GroupUtils {
    private GroupUtils() {
    }

    /** The index of group's first slot. */
    public static int dataIndex(int[] groups, int group) {
        return groups[group * 5 + 4];
    }

    /** The parent of group, or -1 for the root. */
    public static int parent(int[] groups, int group) {
        return groups[group * 5 + 1];
    }
}
