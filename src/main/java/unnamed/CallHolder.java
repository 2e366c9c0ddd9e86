/*
 * Wraps one ClassDescriptor3, fixed at construction, as a ParentHolder subclass.
 */
package unnamed;

public final class CallHolder extends ParentHolder {
    public final ClassDescriptor3 delegate;

    public CallHolder(ClassDescriptor3 delegate) {
        this.delegate = delegate;
    }
}
