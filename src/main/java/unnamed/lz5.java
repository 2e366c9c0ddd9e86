/*
 * What a provided composition local's value is kept in for the part of the composition it is
 * provided to (Compose's ValueHolder): StateProducer.resolveEntry keeps or replaces one per entry.
 * value() reads the value held.
 */
package unnamed;

public interface lz5 {
    Object value();
}
