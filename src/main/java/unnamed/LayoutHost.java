/*
 * Joins DensityScope and ComposeHost and adds four getters for host objects.
 */
package unnamed;

public interface LayoutHost extends DensityScope, ComposeHost {
    kotlinx.coroutines.CoroutineScope getScope();

    ContextProvider getTheme();

    TypeLoader getDensity();

    ContainerInfo getFocusOwner();
}
