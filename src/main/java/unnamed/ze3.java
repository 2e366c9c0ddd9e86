/*
 * A back handler's entry on a back-press dispatcher: the handler (owner) and the task a back press
 * runs for it.
 */
package unnamed;

public final class ze3 {
    public final gq owner;
    public final af3 task;

    public ze3(gq owner, af3 task) {
        this.owner = owner;
        this.task = task;
    }
}
