/*
 * Holds the state of a layout's subcompositions (SwitchingLambda kind 19 forces them to recompose).
 */
package unnamed;

public interface ScopeStateHolder {
    ScopeState getState();
}
