/*
 * The saved state that has no parent and holds nothing: SavedStateBase.EMPTY_STATE, what a view
 * without a parent state is saved under and what SavedStateCreator reads back.
 */
package unnamed;

public final class EmptySavedState extends SavedStateBase {
    public EmptySavedState() {
        super();
    }
}
