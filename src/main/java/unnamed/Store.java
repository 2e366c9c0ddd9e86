/*
 * The store a screen reads and writes, as ScreenDependencies bundles it.
 */
package unnamed;

public interface Store {
}
