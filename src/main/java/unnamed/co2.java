/*
 * The lazy list scope as the renamed files see it: item adds one entry; h is item with its default
 * arguments (mask bit 1: no key), the form compiled callers call.
 */
package unnamed;

public interface co2 {
    void item(Object key, Object content);

    static void h(co2 scope, Object key, Object content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, content);
    }
}
