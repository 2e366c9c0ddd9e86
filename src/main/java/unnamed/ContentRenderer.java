/*
 * Composable content that takes one argument (a layout or list item scope), whose body is written
 * as render(scope, composer, changed). It runs wherever a three-argument composable lambda runs:
 * invoke hands its arguments to render.
 */
package unnamed;

public interface ContentRenderer extends ComposableLambda {
    Object render(Object scope, Object composer, Object changed);

    @Override
    default Object invoke(Object scope, Object composer, Object changed) {
        return render(scope, composer, changed);
    }
}
