/*
 * The source a display list is played from: b is the consumer that plays its commands, null until
 * one is attached. StateMachineContinuation case 2 requires it (a null b fails there).
 */
package unnamed;

public final class q20 {
    public ListConsumer b;
}
