/*
 * Holds a piece of composable content (a composable lambda of composer and changed bits) for a
 * lambda that draws it later, as LabelBanner does.
 */
package unnamed;

public final class ComposableHolder {
    public final Object content;

    public ComposableHolder(Object content) {
        this.content = content;
    }
}
