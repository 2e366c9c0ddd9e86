/*
 * Single-method interface that computes a float from a size and an ns0.
 */
package unnamed;

public interface ui0 {
    float a (long size, ns0 density);
}
