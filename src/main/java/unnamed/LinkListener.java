/*
 * What a link runs when it is tapped, in place of opening it.
 */
package unnamed;

public interface LinkListener {
    void onClick(Link link);
}
