/*
 * The receiver a list item's content gets: the state of the list it is in.
 */
package unnamed;

public final class ListItemScope {
    public final ListState state;

    public ListItemScope(ListState state) {
        this.state = state;
    }
}
