/*
 * The shape type under the name screens use.
 */
package unnamed;

public interface Shape extends OutlineShape {
}
