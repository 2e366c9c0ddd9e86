/*
 * The owner of a tagged counter: n holds the tag in bits 27..30 and the count below them (see nn).
 * StateMachineContinuation case 0 lowers n after its step, but only while the tag it expects is
 * still the one in n.
 */
package unnamed;

public final class dq {
    public final nn n = new nn();
}
