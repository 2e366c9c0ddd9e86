package unnamed;

import java.util.List;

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
            if (!((b30) target.k).w()) {
                p30 overflow = new p30("Channel overflowed");
                ((b30) target.k).k(overflow);
            }

            return hw5.a;
        } else if (kind == 1) {
            gr5 child = (gr5) value;
            qn2 node = ((ir5) child).y;
            List nodes = (List) target.k;
            if (nodes != null) {
                nodes.add(node);
            } else {
                nodes = x80.r(new qn2[]{node});
            }

            target.k = nodes;
            return fr5.SkipSubtreeAndContinueTraversal;
        } else {
            y72 element = (y72) value;
            target.k = element;
            return hw5.a;
        }
    }
}
