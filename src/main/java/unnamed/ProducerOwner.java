/*
 * Holds a producer (the copy's Flow) of what it keeps; SessionState hands out its session.
 */
package unnamed;

public interface ProducerOwner {
    ResultProducer getProducer();
}
