/*
 * A saved-state handle as LifecycleAttachment holds it: a is its values, whose provider the
 * attachment registers under its tag so they are saved with the owner.
 */
package unnamed;

public final class LifecycleRef {
    public final SavedStateValues a;

    public LifecycleRef(SavedStateValues a) {
        this.a = a;
    }
}
