/*
 * The set of layout node ids an observer follows on an owner.
 */
package unnamed;

import java.util.HashSet;

public final class Tracker {
    private final HashSet<Integer> ids = new HashSet<>();

    public boolean contains(int id) {
        return ids.contains(id);
    }

    public void add(int id) {
        ids.add(id);
    }

    public void remove(int id) {
        ids.remove(id);
    }
}
