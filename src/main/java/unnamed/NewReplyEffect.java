/*
 * The ask panel's effect keyed on the newest reply: when one arrives while the reply list is
 * scrolled away from its start, the new-reply mark shows; at the start the list stays where it is
 * and shows the reply.
 */
package unnamed;

import java.util.List;

public final class NewReplyEffect implements SuspendFunction {
    public final List replies;
    public final ListState listState;
    public final MutableState newReply;
    public final Object continuation;

    public NewReplyEffect(List replies, ListState listState, MutableState newReply, Object continuation) {
        this.replies = replies;
        this.listState = listState;
        this.newReply = newReply;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        newReply.setValue(!replies.isEmpty() && listState.position.value > 0);
        return kotlin.Unit.INSTANCE;
    }
}
