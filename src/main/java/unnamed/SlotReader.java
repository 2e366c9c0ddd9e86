/*
 * Reads the composer's stored groups where it stands: groups are the child groups of the group
 * being composed and currentGroup the index of the next one to be opened. Provider groups read the
 * locals and slots their groups kept on the last pass through it, and skip a group kept as is.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SlotReader {
    public ArrayList<Composer.Group> groups = new ArrayList<>();
    public int currentGroup;
    private Composer.Frame frame;

    /** Stands the reader at frame's position. */
    void at(Composer.Frame frame) {
        this.frame = frame;
        groups = frame.group.children;
        currentGroup = frame.childIndex;
    }

    /** The aux data kept beside the group at index of groups. */
    public Object groupAux(List<Composer.Group> groups, int index) {
        return groups.get(index).aux;
    }

    /** Slot number slot of the group at index, or null when the group keeps fewer slots. */
    public Object groupSlot(int index, int slot) {
        ArrayList<Object> slots = groups.get(index).slots;
        return slot < slots.size() ? slots.get(slot) : null;
    }

    /** Moves the composer past the group at the current position, kept as stored; returns its node count. */
    public int skipGroup() {
        Composer.Group group = groups.get(currentGroup);
        frame.childIndex++;
        currentGroup = frame.childIndex;
        return group.nodeCount;
    }
}
