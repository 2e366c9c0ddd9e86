/*
 * The Health Connect client as its version operation (HealthServiceConnection kind 1) uses it:
 * service holds the API version the service last reported, -1 until one was read.
 */
package unnamed;

public class ServiceHolder {
    public volatile int service = -1;
}
