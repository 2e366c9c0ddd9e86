/*
 * The getter of a property reference (the reflection copy's KProperty.Getter).
 */
package unnamed;

public interface PropertyGetter {
}
