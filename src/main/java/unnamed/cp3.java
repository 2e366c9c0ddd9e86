/*
 * The copy's name for a measured layout waiting to be placed: Placeable is the one made.
 */
package unnamed;

public interface cp3 {
}
