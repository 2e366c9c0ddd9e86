/*
 * The copy's name for the receiver of a semantics block: what a node's semantics are written into.
 * SemanticsScope is the one implementation; set stores a named property.
 */
package unnamed;

public interface oh4 {
    void set(String name, Object value);
}
