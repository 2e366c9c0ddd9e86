/*
 * An action with no arguments that ActionDispatcher kind 14 runs through g.
 */
package unnamed;

public interface ea0 {
    void g();
}
