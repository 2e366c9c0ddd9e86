/*
 * Told when a layout node id starts or stops being tracked on an owner (added true or false).
 */
package unnamed;

public interface Transformer {
    void apply(OwnerView owner, int id, boolean added);
}
