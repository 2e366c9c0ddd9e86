/*
 * A list's item content written as renderItem(scope, index, composer, change bits): a Kotlin
 * Function4 whose invoke is renderItem, so a list's items (LazyListScope.items) take one.
 */
package unnamed;

public interface Renderer4 extends Content4 {
    Object renderItem(Object scope, Object index, Object composer, Object changed);

    @Override
    default Object invoke(Object scope, Object index, Object composer, Object changed) {
        return renderItem(scope, index, composer, changed);
    }
}
