/*
 * The border a selectable container is given: a BorderStroke (width and brush) is one.
 */
package unnamed;

public interface ContainerBorder {
}
