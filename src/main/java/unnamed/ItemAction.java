/*
 * What can be done to one item of an ordered list from its row of buttons: move it up, move it
 * down, or remove it.
 */
package unnamed;

public interface ItemAction {
    void moveUp();

    void moveDown();

    void remove();
}
