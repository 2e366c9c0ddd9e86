/*
 * The change-list writer of a composer: b is the change list (u20) that changes are written into
 * now, and e whether the start of the root group is still to be written implicitly before the
 * first change. StateMachineContinuation case 4 points b at another list and turns e off while it
 * composes moved content, then puts both back.
 */
package unnamed;

public final class md0 {
    public u20 b = new u20();
    public boolean e = true;
}
