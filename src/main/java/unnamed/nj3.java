/*
 * Padding around content as the renamed files ask for it: a is the padding on the left and b on the
 * right for a layout direction (start and end swap sides right-to-left).
 */
package unnamed;

public interface nj3 {
    float a(LayoutDirectionValue layoutDirection);

    float b(LayoutDirectionValue layoutDirection);
}
