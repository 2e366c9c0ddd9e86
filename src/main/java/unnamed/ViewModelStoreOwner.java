/*
 * Anything that keeps view models: an activity hands out its MigrationSet. A view tree finds its
 * owner under the view_tree_view_model_store_owner tag.
 */
package unnamed;

public interface ViewModelStoreOwner {
    MigrationSet getMigrationSet();
}
