/*
 * The icons drawn inside icon buttons, as composable lambdas of (composer, changed) so they can be
 * passed as a button's content: FIRST_ACTION_ICON an arrow up (move an item up), SECOND_ACTION_ICON
 * an arrow down (move it down), THIRD_ACTION_ICON a bar (remove it), PROGRESS_ICON an arrow back
 * (go back a page). Each is a filled 24 dp outline path in the content colour around it.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconKeys {
    public static final ComposableLambdaImpl FIRST_ACTION_ICON = icon(-1529140402, "Move up",
            new PathNode[]{new MoveToNode(7.0F, 14.0F), new RelativeLineNode(5.0F, -5.0F), new RelativeLineNode(5.0F, 5.0F), CloseNode.INSTANCE});
    public static final ComposableLambdaImpl SECOND_ACTION_ICON = icon(1130219823, "Move down",
            new PathNode[]{new MoveToNode(7.0F, 10.0F), new RelativeLineNode(5.0F, 5.0F), new RelativeLineNode(5.0F, -5.0F), CloseNode.INSTANCE});
    public static final ComposableLambdaImpl THIRD_ACTION_ICON = icon(-505387374, "Remove",
            new PathNode[]{new MoveToNode(5.0F, 11.0F), new HorizontalLineNode(19.0F), new RelativeLineNode(0.0F, 2.0F),
                    new HorizontalLineNode(5.0F), CloseNode.INSTANCE});
    public static final ComposableLambdaImpl PROGRESS_ICON = icon(1867290213, "Back",
            new PathNode[]{new MoveToNode(14.0F, 7.0F), new RelativeLineNode(-5.0F, 5.0F), new RelativeLineNode(5.0F, 5.0F), CloseNode.INSTANCE});

    private IconKeys() {
    }

    private static ComposableLambdaImpl icon(int key, String description, PathNode[] path) {
        VectorBuilder builder = new VectorBuilder("Outlined." + description.replace(" ", ""), 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        ArrayList nodes = new ArrayList<>(path.length);
        for (PathNode node : path) {
            nodes.add(node);
        }
        VectorBuilder.addPath(builder, nodes, new SolidFill(ColorValues.DEFAULT_FILL));
        ImageVector image = builder.build();
        return new ComposableLambdaImpl(key, false, (Function2<Object, Object, Object>) (composer, changed) -> {
            Composer c = (Composer) composer;
            int flags = ((Integer) changed).intValue();
            if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                IconView.show(image, description, 0L, c, 0, 4);
            } else {
                c.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        });
    }
}
