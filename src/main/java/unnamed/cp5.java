/*
 * Compose's ToggleableState under the copy's name: whether a toggle is on or off. Semantics hold
 * it by name ("On", "Off"), as SwitchNode writes it.
 */
package unnamed;

public enum cp5 {
    On,
    Off
}
