/*
 * The standard entries of a text context menu, each with its key k, label string resource l and
 * icon attribute m (0: no icon).
 */
package unnamed;

public enum ak5 {
    Cut(br6.a, android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(br6.b, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(br6.c, android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(br6.d, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    Autofill(br6.e, android.R.string.autofill, 0);

    public final Object k;
    public final int l;
    public final int m;

    ak5(Object key, int label, int icon) {
        this.k = key;
        this.l = label;
        this.m = icon;
    }
}
