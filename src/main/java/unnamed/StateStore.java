/*
 * A builder that appends entries to a list it owns and can make a fresh, empty one of its own
 * kind.
 */
package unnamed;

public interface StateStore {
    StateStore createInstance();
}
