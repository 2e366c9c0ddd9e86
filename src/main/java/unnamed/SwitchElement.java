/*
 * Modifier element drawing a switch in a state (see SwitchNode).
 */
package unnamed;

/**
 * Carries a switch's checked and enabled flags into its drawing node: create builds a fresh
 * SwitchNode with both flags, while update copies them onto an existing node and invalidates it so
 * the next draw uses them. Equality and hashing cover both flags, so two elements with the same
 * pair compare equal.
 */
public final class SwitchElement extends ModifierNodeElement<SwitchNode> {
    public final boolean checked;
    public final boolean enabled;

    public SwitchElement(boolean checked, boolean enabled) {
        this.checked = checked;
        this.enabled = enabled;
    }

    @Override
    public SwitchNode create() {
        SwitchNode node = new SwitchNode();
        node.checked = checked;
        node.enabled = enabled;
        return node;
    }

    @Override
    public void update(SwitchNode node) {
        node.checked = checked;
        node.enabled = enabled;
        node.invalidate();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SwitchElement && ((SwitchElement) other).checked == checked
                && ((SwitchElement) other).enabled == enabled;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(checked) * 31 + Boolean.hashCode(enabled);
    }
}
