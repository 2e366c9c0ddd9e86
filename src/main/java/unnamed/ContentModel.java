/*
 * The beyond-bounds state of a content list (the data source createDataSource hands its modifier):
 * the list state whose items lie beyond the visible ones.
 */
package unnamed;

public final class ContentModel implements DataSourceImpl {
    public final ContentState state;

    public ContentModel(ContentState state) {
        this.state = state;
    }
}
