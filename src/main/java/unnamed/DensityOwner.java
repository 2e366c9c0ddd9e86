/*
 * The owner of a density, as OwnerProvider hands it out.
 */
package unnamed;

public interface DensityOwner {
}
