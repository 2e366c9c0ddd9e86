/*
 * One result offered in a dialog; its title is the button's text.
 */
package unnamed;

public final class ResultItem {
    public final String title;

    public ResultItem(String title) {
        this.title = title;
    }
}
