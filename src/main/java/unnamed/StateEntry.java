/*
 * A readable state value. Reading it while a composable runs ties that composable's restart scope
 * to the state, so a later change recomposes it.
 */
package unnamed;

public interface StateEntry {
    Object getValue();
}
