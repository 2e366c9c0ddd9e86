/*
 * The copy's Mutex under its other name: b unlocks it, clearing the recorded owner first.
 */
package unnamed;

public class h93 extends Mutex {
    public void b(Object owner) {
        OWNER_UPDATER.set(this, null);
        release(owner);
    }
}
