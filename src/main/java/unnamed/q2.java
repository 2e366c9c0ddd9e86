/*
 * The copy's semantics action value: a (the label a screen reader offers, may be null) and b (what
 * runs when the action is performed).
 */
package unnamed;

public final class q2 {
    public final String a;
    public final Object b;

    public q2(String label, Object action) {
        this.a = label;
        this.b = action;
    }
}
