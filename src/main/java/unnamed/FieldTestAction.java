/*
 * Opens or closes the field test: kind 0 (its close button) goes back to the entry shown before
 * it, kinds 1 and 2 (the topic and tools screens' buttons) keep the current entry to go back to
 * and show the same page with the field test open.
 */
package unnamed;

public final class FieldTestAction implements Clock {
    public final StateHolder holder;
    public final int kind;

    public FieldTestAction(StateHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Navigator navigator = holder.navigator;
        if (kind == 0) {
            if (navigator.current().fieldTestOpen) {
                navigator.pop();
            }
        } else if (!navigator.current().fieldTestOpen) {
            navigator.backStackState.setValue(CollectionUtils.plus(navigator.backStack(), navigator.current()));
            navigator.currentState.setValue(PageEntry.copy(navigator.current(), null, true, 2));
        }
        return kotlin.Unit.INSTANCE;
    }
}
