/*
 * What restores saved state once the owner has started (LifecycleEventAdapter kind 1 calls it on
 * the first ON_START). The file named it SavedStateHost, which in the build is another thing (a
 * collector of kinds), so its reference points here.
 */
package unnamed;

public interface StateRestorer {
    void restoreState();
}
