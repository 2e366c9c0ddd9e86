/*
 * The Kotlin standard library's shared empty list, under the name the copy gives it.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyItems {

    /** The standard library's empty list itself: read-only, equal to every other empty list. */
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
