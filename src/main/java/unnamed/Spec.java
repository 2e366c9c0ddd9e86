/*
 * A spec handed to ModuleSupplier's Spec constructor, which makes the kind 12 supplier (the
 * kotlin.Unit descriptor) whatever spec it is given.
 */
package unnamed;

public final class Spec {
    public Spec() {
    }
}
