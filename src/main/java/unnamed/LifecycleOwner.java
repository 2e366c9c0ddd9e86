/*
 * Anything that has a lifecycle: an activity, or a view tree's owner.
 */
package unnamed;

public interface LifecycleOwner {
    LifecycleRegistry lifecycle();
}
