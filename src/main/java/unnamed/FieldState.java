/*
 * A text field's layout state: the text it last laid out (textHolder, an AnnotatedText) and that
 * layout, null until the field has been laid out.
 */
package unnamed;

public final class FieldState {
    public final ValueRef textHolder = new ValueRef(null);
    private LayoutProxy layout;

    public LayoutProxy layoutResult() {
        return this.layout;
    }

    /** Records a new layout of text. */
    public void update(AnnotatedText text, LayoutProxy layout) {
        this.textHolder.value = text;
        this.layout = layout;
    }
}
