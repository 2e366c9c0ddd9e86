/*
 * The shared empty, read-only list (Kotlin's emptyList()).
 */
package unnamed;

import java.util.List;

public final class p31 {
    public static final List k = kotlin.collections.CollectionsKt.emptyList();

    private p31() {
    }
}
