/*
 * The children placed inside a text's layout (its links), as a text layout places them: i pairs each
 * measured child with the function giving its position, the child's parent data.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class o94 {
    /**
     * null when measureLinks gives false (the link children are not placed); else one uj3 for each
     * child of children (a Placeable): the child, and its parent data when that is a ch1 giving its
     * position (a q12), or null when it has none.
     */
    public static ArrayList i(List children, ch1 measureLinks) {
        if (!(Boolean) measureLinks.h()) {
            return null;
        }
        ArrayList placed = new ArrayList(children.size());
        for (Object child : children) {
            Object position = ((Placeable) child).getParentData();
            placed.add(new uj3(child, position instanceof ch1 ? position : null));
        }
        return placed;
    }
}
