/*
 * Gives callers one place to obtain the lifecycle, layout and density owners.
 */
package unnamed;

public interface OwnerProvider  {
    LifecycleOwner getLifecycleOwner();

    LayoutOwner getLayoutOwner();

    DensityOwner getDensityOwner();
}
