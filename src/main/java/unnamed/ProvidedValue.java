/*
 * One value provided for a CompositionLocal, made by CompositionLocal.provides. A value with
 * canOverride false is only used where the local has no value yet.
 */
package unnamed;

public class ProvidedValue {
    public final CompositionLocal compositionLocal;
    public final Object value;
    public final boolean canOverride;

    public ProvidedValue(CompositionLocal compositionLocal, Object value, boolean canOverride) {
        this.compositionLocal = compositionLocal;
        this.value = value;
        this.canOverride = canOverride;
    }
}
