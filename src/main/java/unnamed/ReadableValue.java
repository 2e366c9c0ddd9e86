/*
 * A value that can be read, under the name some callers hold a state by: a state read while a
 * composable runs recomposes that composable when the state changes.
 */
package unnamed;

public interface ReadableValue extends va5 {
    @Override
    Object getValue();
}
