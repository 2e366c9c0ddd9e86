/*
 * What a persistent ordered map stores under a key (kotlinx.collections.immutable's LinkedValue):
 * a the value, previous and next the keys before and after it in insertion order (EndOfChain.o at either
 * end).
 */
package unnamed;

public final class LinkedValue {
    public final Object a;
    public final Object previous;
    public final Object next;

    public LinkedValue(Object value, Object previous, Object next) {
        this.a = value;
        this.previous = previous;
        this.next = next;
    }
}
