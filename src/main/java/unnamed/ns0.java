/*
 * Density under the name the layout copy gives it: a placement scope is one, and corner sizes are
 * turned into pixels through one.
 */
package unnamed;

public interface ns0 extends Density {
}
