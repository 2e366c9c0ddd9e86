/*
 * Something whose current value is read through a snapshot: snapshot gives the slot holding it.
 */
package unnamed;

public interface SnapshotSource {
    ValueRef snapshot();
}
