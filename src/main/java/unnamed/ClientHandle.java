/*
 * The connection configuration of the Health Connect client (service package, client name, bind
 * action) that an operation doing nothing on the service (HealthServiceConnection kind 0) is made
 * for; the operation reads none of it.
 */
package unnamed;

public final class ClientHandle {
}
