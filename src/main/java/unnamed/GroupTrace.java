/*
 * Builds the trace of a writer's groups: a walks from group out to the top (or to stopGroup,
 * left out), one cd0 frame per group, innermost first. Each frame has the group's key, its place
 * among its parent's child groups, and where the trace goes on inwards: childOffset for the first
 * frame, the place of the frame before it for the others.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GroupTrace {
    private GroupTrace() {
    }

    public static List a(a75 writer, Integer childOffset, int group, Integer stopGroup) {
        ArrayList<cd0> frames = new ArrayList<>();
        Integer inwards = childOffset;
        int current = group;
        while (current >= 0 && current < writer.keys.length
                && (stopGroup == null || current != stopGroup)) {
            int offset = offsetInParent(writer, current);
            frames.add(new cd0(writer.keys[current], offset, inwards));
            inwards = offset;
            current = writer.parents[current];
        }
        return frames;
    }

    private static int offsetInParent(a75 writer, int group) {
        int parent = writer.parents[group];
        int offset = 0;
        for (int i = parent + 1; i < group; i++) {
            if (writer.parents[i] == parent) {
                offset++;
            }
        }
        return offset;
    }
}
