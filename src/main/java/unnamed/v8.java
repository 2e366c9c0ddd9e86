/*
 * The plain box policy under its short name, v8.h: top-start alignment (Alignment.DEFAULT), and the
 * box's minimum size not passed on to its children. ComposeSupport.renderWithTheme lays out with it.
 */
package unnamed;

public final class v8 {
    public static final z03 h = new z03(Alignment.DEFAULT, false);

    private v8() {
    }
}
