/*
 * Effects the root screen and its panels launch when a key changes. Kind 10 (the ask panel, keyed
 * on the question being written): the view model's draft follows it. Kind 11 (History, keyed on
 * the view model's picked ids): the panel's selection follows them. Kind 12 (keyed on the page):
 * opening the conversation makes sure there is one. Kind 13 (keyed on the open detail): the view
 * model opens that record (loading it when it is not in the state).
 */
package unnamed;

import java.util.Collections;

public final class EffectTask implements SuspendFunction {
    public final Object first;
    public final Object second;
    public final Object continuation;
    public final int kind;

    public EffectTask(Object first, Object second, Object continuation, int kind) {
        this.first = first;
        this.second = second;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        switch (kind) {
            case 10:
                ScreenActions.setDraft((LocationViewModel) first, (String) second);
                break;
            case 11: {
                Object ids = ((ScopedHistory) first).selectedIds;
                ((MutableState) second).setValue(ids == null ? Collections.emptySet() : ids);
                break;
            }
            case 12:
                if (ScreenPanelsKt.currentPage((StateHolder) second) == Page.Conversation) {
                    ((LocationViewModel) first).startConversation();
                }
                break;
            default: {
                String id = ScreenPanelsKt.detailId((StateHolder) second);
                if (id != null) {
                    ((LocationViewModel) first).openRecord(id);
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
