/*
 * The copy's handler type that ErrorHandler is one of.
 */
package unnamed;

public interface gc3 {
}
