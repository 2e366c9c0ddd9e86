/*
 * ProvidedValues under the short name layout callers write into their node by: f sets a value
 * when it is new or changed, e runs a setter on every pass.
 */
package unnamed;

public final class dq6 extends ProvidedValues {
    private dq6() {
    }

    public static void e(Composer composer, NodeSetter setter) {
        apply(composer, setter);
    }
}
