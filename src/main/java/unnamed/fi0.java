/*
 * Runs a text field's keyboard actions: l.r.b runs the action set for an ime action (done, go,
 * search, send, next, previous) and tells whether there was one.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class fi0 {
    /** The keyboard actions of the field. */
    public static final class Actions {
        public final Runner r = new Runner();
    }

    /** The actions by ime action code; b runs one. */
    public static final class Runner {
        private final Map<Integer, mh1> actions = new HashMap<>();

        public void set(int imeAction, mh1 action) {
            actions.put(imeAction, action);
        }

        public boolean b(int imeAction) {
            mh1 action = actions.get(imeAction);
            if (action == null) {
                return false;
            }
            action.G(imeAction);
            return true;
        }
    }

    public final Actions l = new Actions();
}
