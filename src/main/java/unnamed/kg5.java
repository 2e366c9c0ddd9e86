/*
 * The value FocusUtils keeps as DefaultPalette, made with no arguments. No file in the build reads
 * a member of it, so it declares none.
 */
package unnamed;

public final class kg5 {
}
