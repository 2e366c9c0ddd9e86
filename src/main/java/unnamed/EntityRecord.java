/*
 * A record whose change must be applied on the main thread: apply does it there.
 */
package unnamed;

public interface EntityRecord {
    void apply();
}
