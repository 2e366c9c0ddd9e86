/*
 * A base that remembers the index it was made with (ZeroedBase always passes 0).
 */
package unnamed;

public abstract class IndexedBase {
    public final int index;

    public IndexedBase(int index) {
        this.index = index;
    }
}
