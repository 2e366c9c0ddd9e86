/*
 * What ui2's three-part form keeps in its field c (the no-argument form, Compose's latch, keeps its
 * own awaiter list there); only the code that made that ui2 reads it.
 */
package unnamed;

public interface hd5 {
}
