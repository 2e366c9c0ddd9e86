/*
 * A persistent map (kotlinx.collections.immutable's PersistentMap under the copy's name): a map
 * that never changes.
 */
package unnamed;

import java.util.Map;

public interface ao3 extends Map {
}
