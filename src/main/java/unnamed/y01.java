/*
 * A drawing node under the name the renamed files give it: N paints into the draw scope sj2 and is
 * what draw runs with the node's content draw scope.
 */
package unnamed;

public interface y01 extends DrawingNode {
    void N(sj2 scope);

    @Override
    default void draw(ContentCanvasScope contentDrawScope) {
        N(contentDrawScope);
    }
}
