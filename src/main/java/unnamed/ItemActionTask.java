/*
 * The click handler of one of an item's buttons: which 1 moves the item up, 2 moves it down and 3
 * removes it.
 */
package unnamed;

public final class ItemActionTask implements Action {
    public final ItemAction action;
    public final int which;

    public ItemActionTask(ItemAction action, int which) {
        this.action = action;
        this.which = which;
    }

    @Override
    public Object getResult() {
        switch (this.which) {
            case 1:
                this.action.moveUp();
                break;
            case 2:
                this.action.moveDown();
                break;
            default:
                this.action.remove();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
