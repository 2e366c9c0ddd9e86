/*
 * Updater (hands a value to a setter of the node being composed) under the name the record
 * detail's evidence card calls it by.
 */
package unnamed;

public class NodeUpdater extends Updater {
    protected NodeUpdater() {
    }
}
