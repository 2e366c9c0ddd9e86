/*
 * A composition local whose default comes from the factory it is made with; DispatcherLocal.INSTANCE
 * is one.
 */
package unnamed;

public final class DispatcherRef extends CompositionLocal {
    public DispatcherRef(Object defaultFactory) {
        super(defaultFactory);
    }
}
