/*
 * Three one-argument callbacks, picked by kind: 0 closes the channel in target with "Channel
 * overflowed" unless it is already closed; 1 collects each traversed node's carried node into the
 * list in target and skips its subtree; 2 keeps the JSON element it is given in target.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ChannelSink implements mh1 {
    public final int kind;
    public final e34 target;

    public ChannelSink(e34 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object G(Object value) {
        int kind = this.kind;
        e34 target = this.target;
        if (kind == 0) {
            if (!((kotlinx.coroutines.channels.SendChannel) target.k).isClosedForSend()) {
                p30 overflow = new p30("Channel overflowed");
                ((kotlinx.coroutines.channels.SendChannel) target.k).close(overflow);
            }

            return Unit.INSTANCE;
        } else if (kind == 1) {
            TraversableNode child = (TraversableNode) value;
            BaseNode node = ((ir5) child).y;
            List nodes = (List) target.k;
            if (nodes != null) {
                nodes.add(node);
            } else {
                nodes = x80.r(new BaseNode[]{node});
            }

            target.k = nodes;
            return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
        } else {
            kotlinx.serialization.json.JsonElement element = (kotlinx.serialization.json.JsonElement) value;
            target.k = element;
            return Unit.INSTANCE;
        }
    }
}
