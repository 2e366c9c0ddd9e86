/*
 * The copy's name for the receiver of a semantics block: what a node's semantics are written into.
 * SemanticsScope is the one implementation; set stores a named property, b stores it under its key
 * and get reads one back (null when not set).
 */
package unnamed;

public interface oh4 {
    void set(String name, Object value);

    Object get(String name);

    default void b(nh4 key, Object value) {
        set(key.a, value);
    }
}
