/*
 * The owner of a layout, as OwnerProvider hands it out.
 */
package unnamed;

public interface LayoutOwner {
}
