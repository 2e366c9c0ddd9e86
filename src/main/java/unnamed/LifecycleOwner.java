/*
 * Anything that has a lifecycle: an activity, or a view tree's owner. It is the renamed files' gq2.
 */
package unnamed;

public interface LifecycleOwner extends gq2 {
    LifecycleRegistry lifecycle();

    @Override
    default LifecycleRegistry g() {
        return lifecycle();
    }
}
