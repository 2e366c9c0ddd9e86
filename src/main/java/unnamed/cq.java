/*
 * A step run just before a tagged counter (nn) is stepped down: a runs it. StateMachineContinuation
 * case 0 runs it first, then lowers the counter only if it still carries the expected tag.
 */
package unnamed;

public interface cq {
    void a();
}
