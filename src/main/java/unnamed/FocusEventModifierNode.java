/*
 * A focus event node of a modifier chain (the copy's FocusEventModifierNode): X is told the focus
 * state of the nearest focus target around it when it changes. NodeChain counts it as kind 4096.
 */
package unnamed;

public interface FocusEventModifierNode {
    void X(FocusStateImpl state);
}
