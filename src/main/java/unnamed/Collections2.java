/*
 * The shared empty, read-only list under the name the serialization copy uses (Kotlin's
 * emptyList(), as EmptyLists.INSTANCE).
 */
package unnamed;

import java.util.List;

public final class Collections2 {
    public static final List INSTANCE = EmptyLists.INSTANCE;

    private Collections2() {
    }
}
