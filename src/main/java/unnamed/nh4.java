/*
 * The copy's semantics property key: names one property a node's semantics configuration holds
 * (its role, a page action, whether it is disabled).
 */
package unnamed;

public final class nh4 {
    public final String a;

    public nh4(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + a;
    }
}
