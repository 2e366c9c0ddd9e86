/*
 * The shared empty, read-only list (Kotlin's emptyList()), under both names the files read.
 */
package unnamed;

import java.util.List;

public final class EmptyLists {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
    public static final List EMPTY = INSTANCE;

    private EmptyLists() {
    }
}
