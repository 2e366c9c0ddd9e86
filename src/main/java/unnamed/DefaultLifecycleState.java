/*
 * Publishes the shared LifecycleStateValue singleton as a default constant.
 */
package unnamed;

public abstract class DefaultLifecycleState {
    public final static LifecycleStateValue DEFAULT = LifecycleStateValue.INSTANCE;
}
