/*
 * Holds six composition-local keys created once when the class loads, each built from a default
 * taken from b8 or g7. Five are p11 objects given an int of 0 or 1 first, and one is an he0.
 * throwLocalNotPresent reports a missing local by name with an IllegalStateException.
 */
package unnamed;

public abstract class CompositionLocalDefaults {
    public static final p11 rootLocal;
    public static final p11 ownerLocal;
    public static final he0 holderLocal;
    public static final p11 viewLocal;
    public static final p11 contextLocal;
    public static final p11 stateLocal;

    static {
        b8 rootDefault = b8.m;
        rootLocal = new p11(0, rootDefault);
        b8 ownerDefault = b8.n;
        ownerLocal = new p11(1, ownerDefault);
        g7 holderDefault = g7.o;
        holderLocal = new he0(holderDefault);
        b8 viewDefault = b8.o;
        viewLocal = new p11(1, viewDefault);
        b8 contextDefault = b8.p;
        contextLocal = new p11(1, contextDefault);
        b8 stateDefault = b8.q;
        stateLocal = new p11(1, stateDefault);
    }

    public static final void throwLocalNotPresent(String name) {
        // With the name foo, the message reads "CompositionLocal foo not present".
        throw new IllegalStateException(("CompositionLocal " + name + " not present").toString());
    }
}
