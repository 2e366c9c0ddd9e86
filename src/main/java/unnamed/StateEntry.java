/*
 * A readable state value. Reading it while a composable runs ties that composable's restart scope
 * to the state, so a later change recomposes it. ReadableValue and ReadableState are its other
 * names.
 */
package unnamed;

public interface StateEntry extends ReadableState {
    @Override
    Object getValue();
}
