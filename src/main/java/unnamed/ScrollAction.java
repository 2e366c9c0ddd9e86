/*
 * Two actions of the ask and detail panels. Kind 12, a record's Ask button: the record is
 * attached to the question being written, its detail closes and the conversation opens. Kind 13,
 * the new-reply button: the reply list scrolls back to its start, where the newest reply is, and
 * the new-reply mark goes.
 */
package unnamed;

public final class ScrollAction implements Clock {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public ScrollAction(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 12) {
            ScreenActions.askAbout((LocationViewModel) first, (CellRecord) second);
            ScreenPanelsKt.setDetailId((StateHolder) third, null);
            ScreenPanelsKt.setPage((StateHolder) fourth, Page.Conversation);
        } else {
            ScrollPosition position = ((ListState) second).position;
            position.scrollBy(-position.value);
            ((MutableState) fourth).setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
