/*
 * The queue of bring-into-view requests (wg0) of one node, oldest first: the newest is answered
 * first, and a request whose caller is cancelled is taken out of it.
 */
package unnamed;

public final class su {
    public final w83 a = new w83(new wg0[16]);
}
