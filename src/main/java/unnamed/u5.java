/*
 * A horizontal alignment as the renamed files call it: a gives the x offset of content of a width
 * within the available space for a layout direction.
 */
package unnamed;

public interface u5 {
    int a(int size, int space, LayoutDirectionValue layoutDirection);
}
