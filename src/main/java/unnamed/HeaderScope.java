/*
 * The scope a saver's save function runs in (what the saveable registry hands it). Every mb4, the
 * registry seen as a test of what can be saved, is one.
 */
package unnamed;

public interface HeaderScope {
}
