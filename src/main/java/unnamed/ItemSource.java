/*
 * The padding a text field's container keeps around its content (left and right for a layout
 * direction, as nj3 gives them); the outline's cut-out for the label is placed within it.
 * ContentPadding is one.
 */
package unnamed;

public interface ItemSource extends nj3 {
}
