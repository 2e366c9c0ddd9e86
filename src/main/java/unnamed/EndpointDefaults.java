/*
 * The reason code an acknowledgement has when it carries none: Success (0).
 */
package unnamed;

public final class EndpointDefaults {
    public static final Endpoint DEFAULT = new Endpoint(0);

    private EndpointDefaults() {
    }
}
