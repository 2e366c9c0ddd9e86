/*
 * The absolute paths of the files a data store has open in this process (DataStore's active
 * files): a path is added when a store opens its file and removed, under LOCK, when it closes.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ActiveFiles {
    public static final Object LOCK = new Object();
    public static final Set<String> paths = new LinkedHashSet<>();

    private ActiveFiles() {
    }
}
