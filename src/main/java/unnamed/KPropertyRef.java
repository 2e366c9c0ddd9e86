/*
 * A reference to a Kotlin property (the reflection copy's KProperty), as kept for delegated
 * properties.
 */
package unnamed;

public interface KPropertyRef {
}
