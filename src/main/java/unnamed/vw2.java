/*
 * A buffer bounded by its capacity, the number of elements it may hold; BoundedBuffer is one.
 */
package unnamed;

public class vw2 {
    public final int capacity;

    public vw2(int capacity) {
        this.capacity = capacity;
    }
}
