/*
 * Something that brings itself up to date on request.
 */
package unnamed;

public interface Controller {
    void refresh();
}
