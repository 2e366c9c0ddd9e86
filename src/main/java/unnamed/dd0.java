/*
 * LocalProviders under the short name layout callers read the node factory and setters by: b the
 * factory, f the measure policy, e the composition locals, g the compound key hash, h the update
 * hook and d the modifier.
 */
package unnamed;

public final class dd0 extends LocalProviders {
    public static final NodeSetter g = setCompositeKeyHash;
    public static final NodeSetter h = updateNode;

    private dd0() {
    }
}
