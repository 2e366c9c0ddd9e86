/*
 * Passes its capacity straight to vw2 and adds nothing of its own.
 */
package unnamed;

public final class BoundedBuffer extends vw2 {
    public BoundedBuffer(int capacity) {
        super(capacity);
    }
}
