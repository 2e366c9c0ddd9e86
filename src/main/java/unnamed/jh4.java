/*
 * The copy's semantics properties: z is a node's role (an i94); disabled marks a node that cannot
 * be used, so no actions are offered for it; s and t are a node's autofill data type and value.
 */
package unnamed;

public final class jh4 {
    private jh4() {
    }

    public static final nh4 z = new nh4("Role");
    public static final nh4 disabled = new nh4("Disabled");
    /** The kind of value an autofill service may fill in (a j8), and the node's value for it (an e9). */
    public static final nh4 s = new nh4("ContentDataType");
    public static final nh4 t = new nh4("ContentDataValue");
}
