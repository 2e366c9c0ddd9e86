/*
 * Steps of a data class's hashCode under another name: the same steps as CodeHelpers.
 */
package unnamed;

public final class DataClassSupport extends CodeHelpers {
    private DataClassSupport() {
    }
}
