/*
 * The shared empty, read-only list (Kotlin's emptyList()) under both names the files read: the same
 * list as p31.k.
 */
package unnamed;

import java.util.List;

public final class EmptyLists {
    public static final List INSTANCE = p31.k;
    public static final List EMPTY = p31.k;

    private EmptyLists() {
    }
}
