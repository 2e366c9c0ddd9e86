/*
 * ProvidedValues under the name some layout callers use to write values into the current node.
 */
package unnamed;

public class Updater extends ProvidedValues {
    protected Updater() {
    }
}
