/*
 * The copy's immutable list over its own array: a17.p copies a list's elements into one; o is the
 * empty list.
 */
package unnamed;

public final class p17 extends a17 {
    public static final p17 o = new p17(new Object[0]);

    private final Object[] elements;

    public p17(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        ts6.f(index, elements.length);
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }

    @Override
    public boolean l() {
        return false;
    }
}
