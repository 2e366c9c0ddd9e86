/*
 * Something that produces home-system events (the MQTT client): EventChannel pairs one with its
 * event flow, and an EventListener is one that is also handed each Event to dispatch.
 */
package unnamed;

public interface EventSource {}
