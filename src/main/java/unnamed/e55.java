/*
 * The copy's MQTT packet factory under its short name: a ServiceFactory2 that builds one packet
 * type from its identifier, reason code, reason string and properties.
 */
package unnamed;

public interface e55 extends ServiceFactory2 {
}
