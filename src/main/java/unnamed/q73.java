/*
 * Pending updates of composition-local providers, by the index of the group they belong to.
 * jj1.v holds them; StateMachineContinuation case 4 sets it aside (null) while moved content is
 * composed and restores it afterwards.
 */
package unnamed;

import java.util.HashMap;

public final class q73 extends HashMap<Integer, Object> {
}
