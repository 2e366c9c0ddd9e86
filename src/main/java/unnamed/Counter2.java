/*
 * A growable buffer of primitive values (FloatList is one): it tells how many values it holds,
 * grows its storage to a wanted capacity, and hands back a copy of the values it holds.
 */
package unnamed;

public abstract class Counter2 {
    public abstract int getSize();

    public abstract void ensureCapacity(int minCapacity);

    public abstract Object snapshot();
}
