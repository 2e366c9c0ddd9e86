/*
 * The receiver a list item's content gets (ol2 to the panels that name it so): the state of the
 * list it is in.
 */
package unnamed;

public final class ListItemScope implements ol2, SectionScope {
    public final ListState state;

    public ListItemScope(ListState state) {
        this.state = state;
    }
}
