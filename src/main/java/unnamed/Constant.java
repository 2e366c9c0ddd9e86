/*
 * A compiled Kotlin class file whose constants and annotations can be loaded.
 */
package unnamed;

public interface Constant {
}
