/*
 * The writer of an MQTT property's value (a SuspendFunction, called with the OutBuffer and the
 * value) under the name BooleanValue2 gives it.
 */
package unnamed;

public interface ValueCallback extends SuspendFunction {
}
