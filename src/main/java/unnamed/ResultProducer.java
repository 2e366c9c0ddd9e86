/*
 * Declares one method that produces a result from an invoker and continuation.
 */
package unnamed;

public interface ResultProducer {
    Object resolve(SuspendInvoker suspendInvoker, Continuation continuation);
}
