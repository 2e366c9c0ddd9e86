/*
 * The label of the question review's "Change the question" button (ReviewAction's token form).
 */
package unnamed;

public final class LinkHelper {
    public static final ComposableLambdaImpl reviewButtonContent = new ComposableLambdaImpl(-1817205419, false,
            new MenuItemContent("Change the question", 1));

    private LinkHelper() {
    }
}
