/*
 * Computes the value a FactoryWrapper of kind other than 0 hands out.
 */
package unnamed;

public interface LazyHost {
    Object computeValue();
}
