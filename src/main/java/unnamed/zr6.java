/*
 * The flow row composable (Layouts.flowRow) under the short name panels call it by: a.
 */
package unnamed;

public final class zr6 {
    private zr6() {
    }

    public static void a(Modifier modifier, Arrangement horizontalArrangement, Arrangement verticalArrangement, Object itemAlignment,
            int maxItemsInEachRow, int maxLines, Object content, Composer composer, int changed, int defaults) {
        Layouts.flowRow(modifier, horizontalArrangement, verticalArrangement, itemAlignment, maxItemsInEachRow, maxLines, content,
                composer, changed, defaults);
    }
}
