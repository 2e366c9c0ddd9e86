/*
 * A store of values kept across the content leaving and coming back (Compose's managed retained
 * values store). While it is out of a composition it keeps the values of content that left;
 * enter installs it in a composition, which ends that. entered and disposed say where it is.
 */
package unnamed;

public final class ValuesStore {
    public boolean entered;
    public boolean disposed;
    public boolean retainingExited = true;

    public void enter() {
        retainingExited = false;
    }
}
