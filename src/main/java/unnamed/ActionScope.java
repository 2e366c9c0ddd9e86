/*
 * The receiver of a labelled row's content (ComposableSwitchLambda kinds 1 and 20 to 29): a the
 * row's label, b the value shown with it, c the theme whose text styles the rows draw in.
 */
package unnamed;

public final class ActionScope {
    public final String a;
    public final String b;
    public final ThemeColors c;

    public ActionScope(String label, String value, ThemeColors theme) {
        this.a = label;
        this.b = value;
        this.c = theme;
    }
}
