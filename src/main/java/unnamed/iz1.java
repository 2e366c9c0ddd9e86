/*
 * A member of a kz1 group: a composed part that joins the group while it is in the composition.
 */
package unnamed;

public interface iz1 {
}
