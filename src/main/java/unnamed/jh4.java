/*
 * The copy's semantics properties: z is a node's role (an i94); disabled marks a node that cannot
 * be used, so no actions are offered for it.
 */
package unnamed;

public final class jh4 {
    private jh4() {
    }

    public static final nh4 z = new nh4("Role");
    public static final nh4 disabled = new nh4("Disabled");
}
