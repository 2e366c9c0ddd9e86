/*
 * The one shared lifecycle state value, published by DefaultLifecycleState as its default.
 */
package unnamed;

public final class LifecycleStateValue {
    public static final LifecycleStateValue INSTANCE = new LifecycleStateValue();

    private LifecycleStateValue() {
    }
}
