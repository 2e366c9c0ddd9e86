/*
 * The copy's semantics configuration: the properties one node sets, in k, keyed by nh4.
 */
package unnamed;

public final class ah4 {
    public final o83 k = new o83();
}
