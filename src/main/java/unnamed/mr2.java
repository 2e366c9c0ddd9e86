/*
 * What a persistent ordered map stores under a key (kotlinx.collections.immutable's LinkedValue):
 * a the value, previous and next the keys before and after it in insertion order (s94.o at either
 * end).
 */
package unnamed;

public final class mr2 {
    public final Object a;
    public final Object previous;
    public final Object next;

    public mr2(Object value, Object previous, Object next) {
        this.a = value;
        this.previous = previous;
        this.next = next;
    }
}
