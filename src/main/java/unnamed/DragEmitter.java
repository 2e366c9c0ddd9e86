/*
 * Hands the positions of a drag to its target: target.dispatch receives each position (two packed
 * floats, see SizeValues) and when to act on it.
 */
package unnamed;

public final class DragEmitter {
    /** What a drag's positions are handed to. */
    public interface Target {
        void dispatch(long position, Timing timing);
    }

    public final Target target;

    public DragEmitter(Target target) {
        this.target = target;
    }
}
