/*
 * A traversable modifier node that carries another node (y), which a traversal collects
 * (ChannelSink kind 1).
 */
package unnamed;

public final class ir5 extends BaseNode implements TraversableNode {
    public final BaseNode y;

    public ir5(BaseNode y) {
        this.y = y;
    }
}
