/*
 * A composition local whose default comes from the factory it is made with.
 */
package unnamed;

public final class LocalDefault extends CompositionLocal {
    public LocalDefault(Object defaultFactory) {
        super(defaultFactory);
    }
}
