/*
 * The keys of the text context menu's standard entries: a cut, b copy, c paste, d select all,
 * e autofill.
 */
package unnamed;

public final class br6 {
    public static final Object a = "textContextMenu.cut";
    public static final Object b = "textContextMenu.copy";
    public static final Object c = "textContextMenu.paste";
    public static final Object d = "textContextMenu.selectAll";
    public static final Object e = "textContextMenu.autofill";

    private br6() {
    }
}
