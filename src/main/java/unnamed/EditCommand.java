/*
 * One edit of a text field's text and selection (commit text, delete around the cursor), applied to
 * the editing buffer of the field's edit processor (g02).
 */
package unnamed;

public interface EditCommand {
    void apply(g02.Buffer buffer);
}
