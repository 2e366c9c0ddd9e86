/*
 * The shape a selectable container is drawn and clipped in: an OutlineShape under the name the
 * container's callers give it.
 */
package unnamed;

public interface ContainerShape extends OutlineShape {
}
