/*
 * A source of one value, built or read when get is called: the name the component sets give a
 * Provider.
 */
package unnamed;

public interface Supplier extends Provider {
}
