/*
 * The copy's job that can also be completed from outside (a deferred value): a t62, so it cancels
 * (g), joins (a0) and reports isActive (d) as the kotlinx job it is; n0 completes it with a value
 * and tells whether this call completed it. DeferredJob is the one made.
 */
package unnamed;

public interface d72 extends t62 {
    boolean n0(Object value);

    default boolean d() {
        return isActive();
    }
}
