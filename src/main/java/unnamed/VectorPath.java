/*
 * One filled path of a vector image: its commands in viewport units and the brush it is filled
 * with.
 */
package unnamed;

import java.util.List;

public final class VectorPath {
    public final List<PathNode> nodes;
    public final SolidFill fill;

    public VectorPath(List<PathNode> nodes, SolidFill fill) {
        this.nodes = nodes;
        this.fill = fill;
    }
}
