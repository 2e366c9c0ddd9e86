/*
 * Builds the components of a text context menu: the list a collects them, and the call a() adds a
 * separator, never two in a row nor one at the start.
 */
package unnamed;

public final class qj5 {
    public final e83 a = new e83();

    public void a() {
        int size = a.items.size();
        if (size == 0 || a.items.get(size - 1) instanceof dk5) {
            return;
        }
        a.a(new dk5("separator" + size));
    }

    public sj5 build() {
        java.util.ArrayList<Object> components = new java.util.ArrayList<>(a.items);
        while (!components.isEmpty() && components.get(components.size() - 1) instanceof dk5) {
            components.remove(components.size() - 1);
        }
        return new sj5(components);
    }
}
