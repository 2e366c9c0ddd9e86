/*
 * A reference to movable content that is being moved between compositions. The composer's
 * constructor of StateMachineContinuation takes one beside the composer, context and reader, but
 * case 4 needs only those three, so it is not kept.
 */
package unnamed;

public interface v53 {
}
