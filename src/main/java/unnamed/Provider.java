/*
 * A source of a value read when it is needed: get gives the current one.
 */
package unnamed;

public interface Provider {
    Object get();
}
