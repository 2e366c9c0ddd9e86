/*
 * A value tree node that can stand as an element of a ListValue.
 */
package unnamed;

public interface ElementValue extends Event {
}
