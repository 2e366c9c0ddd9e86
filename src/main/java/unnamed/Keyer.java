/*
 * The key of a listed signal source: its id, which stays the same while the list changes around it.
 * kind tells which list built it (11: the grouped sources list).
 */
package unnamed;

public final class Keyer implements Callback2 {
    public final int kind;

    public Keyer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object source) {
        return ((SourceOption) source).id;
    }
}
