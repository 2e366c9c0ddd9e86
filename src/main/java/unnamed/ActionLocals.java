/*
 * The composition local a screen's content reads its View-bound action from (ResponseBodyKt's
 * acquire provides it); where none is provided it is null.
 */
package unnamed;

public final class ActionLocals {
    public static final CompositionLocal LOCAL_ACTION = new CompositionLocal(null);

    private ActionLocals() {
    }
}
