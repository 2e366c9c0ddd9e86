/*
 * What ui2's three-part form keeps in its field b (the no-argument form, Compose's latch, keeps its
 * own lock there); only the code that made that ui2 reads it.
 */
package unnamed;

public interface fn2 {
}
