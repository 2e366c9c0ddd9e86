/*
 * The composition local of the StateRegistry that saveable state is kept in; the host provides it.
 * Where none is provided the default is null, and saveable state lives only as long as its call
 * site.
 */
package unnamed;

public final class SaveableLocals {
    public static final DynamicLocal REGISTRY = new DynamicLocal(null);

    private SaveableLocals() {
    }
}
