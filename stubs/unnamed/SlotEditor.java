// Stands in for the Compose runtime's SlotWriter: a slot table of groups (5 ints each: key, flags, parent, size,
// data anchor) and their data slots, edited at a cursor. This plain stand-in keeps no gaps: the gap of each array
// stays at its end, so moving a gap does nothing.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class SlotEditor implements SlotTableWriter {
    public int[] groups = new int[0];
    public Object[] slots = new Object[0];
    public final ArrayList<GroupAnchor> anchors = new ArrayList<>();
    public HashMap<GroupAnchor, Object> sourceInfo;
    public int currentGroup;
    public int currentSlot;
    public int parent = -1;
    public int nodeCount;
    public int groupGapStart;
    public int slotsGapStart;
    public int slotsGapLen;
    public int slotsGapOwner;
    // The groups being inserted (none: this writer inserts in place) and the end of the current group's slots.
    public int insertCount;
    public int currentSlotEnd;

    public int groupCount() {
        return groups.length / 5;
    }

    public int groupIndexToAddress(int index) {
        return index;
    }

    /** The group index an anchor marks. */
    public int anchorIndex(SlotAnchor anchor) {
        return ((GroupAnchor) anchor).location;
    }

    public int groupSize(int index) {
        return groups[index * 5 + 3];
    }

    public int dataIndex(int[] groups, int address) {
        return address >= groups.length / 5 ? slots.length : groups[address * 5 + 4];
    }

    public int parentOf(int[] groups, int index) {
        return groups[index * 5 + 2];
    }

    /** A data index stored as is: with no gap inside the array, anchors and indexes agree. */
    public static int dataIndexToAnchor(int index, int gapStart, int gapLen, int capacity) {
        return index;
    }

    public void moveGroupGapTo(int index) {
    }

    public void moveSlotGapTo(int index, int group) {
    }

    /** Opens room for count groups at the cursor. */
    public void insertGroups(int count) {
        int at = currentGroup * 5;
        int[] grown = new int[groups.length + count * 5];
        System.arraycopy(groups, 0, grown, 0, at);
        System.arraycopy(groups, at, grown, at + count * 5, groups.length - at);
        for (int g = currentGroup + count; g < grown.length / 5; g++) {
            if (grown[g * 5 + 2] >= currentGroup) {
                grown[g * 5 + 2] += count;
            }
        }
        groups = grown;
        for (GroupAnchor anchor : anchors) {
            if (anchor.location >= currentGroup) {
                anchor.location += count;
            }
        }
        groupGapStart = groupCount();
    }

    /** Appends a value as the next slot of the group the cursor is in. */
    @Override
    public void appendValue(Object value) {
        insertSlots(1, parent);
        slots[currentSlot++] = value;
    }

    /** Opens room for count slots at the cursor's slot. */
    public void insertSlots(int count, int group) {
        Object[] grown = new Object[slots.length + count];
        System.arraycopy(slots, 0, grown, 0, currentSlot);
        System.arraycopy(slots, currentSlot, grown, currentSlot + count, slots.length - currentSlot);
        slots = grown;
        for (int g = Math.max(group, 0); g < groupCount(); g++) {
            if (groups[g * 5 + 4] >= currentSlot && g != group) {
                groups[g * 5 + 4] += count;
            }
        }
        slotsGapStart = slots.length;
    }

    /** Points each group's parent entry of the group at index on the given parent. */
    public void fixParentAnchors(int parent) {
        if (currentGroup < groupCount()) {
            groups[currentGroup * 5 + 2] = parent;
        }
    }

    public void updateContainsMark(int group) {
        for (int g = group; g >= 0; g = groups[g * 5 + 2]) {
            groups[g * 5 + 1] |= 0x4000000;
        }
    }

    public void startGroup() {
        parent = currentGroup;
        currentGroup++;
    }

    public void advanceBy(int amount) {
        currentGroup += amount;
        currentSlot = dataIndex(groups, currentGroup);
    }

    public void skipToGroupEnd() {
        currentGroup = parent + (parent >= 0 ? groupSize(parent) : groupCount() + 1);
        currentSlot = dataIndex(groups, currentGroup);
    }

    public void endGroup() {
        parent = parent >= 0 ? parentOf(groups, parent) : -1;
    }

    /** Removes the group at the cursor; true when it held anchors. */
    public boolean removeGroup() {
        int size = groupSize(currentGroup);
        int dataStart = dataIndex(groups, currentGroup);
        int dataEnd = dataIndex(groups, currentGroup + size);
        boolean anchorsRemoved = removeGroups(currentGroup, size);
        removeSlots(dataStart, dataEnd - dataStart, currentGroup - 1);
        return anchorsRemoved;
    }

    public boolean removeGroups(int start, int len) {
        int[] shrunk = new int[groups.length - len * 5];
        System.arraycopy(groups, 0, shrunk, 0, start * 5);
        System.arraycopy(groups, (start + len) * 5, shrunk, start * 5, groups.length - (start + len) * 5);
        for (int g = start; g < shrunk.length / 5; g++) {
            if (shrunk[g * 5 + 2] >= start + len) {
                shrunk[g * 5 + 2] -= len;
            }
        }
        groups = shrunk;
        boolean removed = false;
        for (int i = anchors.size() - 1; i >= 0; i--) {
            GroupAnchor anchor = anchors.get(i);
            if (anchor.location >= start + len) {
                anchor.location -= len;
            } else if (anchor.location >= start) {
                anchors.remove(i);
                removed = true;
            }
        }
        groupGapStart = groupCount();
        return removed;
    }

    public void removeSlots(int start, int len, int group) {
        Object[] shrunk = new Object[slots.length - len];
        System.arraycopy(slots, 0, shrunk, 0, start);
        System.arraycopy(slots, start + len, shrunk, start, slots.length - start - len);
        slots = shrunk;
        for (int g = group + 1; g < groupCount(); g++) {
            if (groups[g * 5 + 4] >= start + len) {
                groups[g * 5 + 4] -= len;
            }
        }
        slotsGapStart = slots.length;
    }
}
