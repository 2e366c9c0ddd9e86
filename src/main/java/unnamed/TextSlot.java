/*
 * Content of a label or an icon button that shows one short text: a label's words, or an icon's
 * glyph together with the content description a screen reader says for it. It runs as a slot of
 * (composer, changed) and as a row slot of (row scope, composer, changed) alike.
 */
package unnamed;

public final class TextSlot implements ph1, qh1 {
    public final String text;
    public final String description;

    public TextSlot(String text, String description) {
        this.text = text;
        this.description = description;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            Modifier modifier = description == null ? null : Semantics.clearAndSet(Modifier.Companion, new SwitchSemantics(description, 0));
            ButtonText.Text(text, modifier, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, modifier == null ? 262142 : 262140);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object A(Object scope, Object composer, Object changed) {
        return invoke(composer, (Integer) changed >> 3);
    }

    /** A composable lambda kept in a static field, showing text (and saying description). */
    public static ComposableLambdaImpl of(int key, String text, String description) {
        return ComposableLambdas.composableLambdaInstance(key, false, new TextSlot(text, description));
    }
}
