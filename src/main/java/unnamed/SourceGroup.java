/*
 * A SourceNode that stands for its children: it counts as active when it or one of its children of
 * the default source is (SwitchingLambda kind 11).
 */
package unnamed;

public final class SourceGroup extends SourceNode {
    public SourceGroup(Object source) {
        super(source);
    }
}
