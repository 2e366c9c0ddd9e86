/*
 * Card (Cards.card) under the Material signature the record cards call it by: modifier, shape,
 * colours and border (this card has one look, so those three are not taken), then the content.
 */
package unnamed;

public final class OpenRecordContent {
    private OpenRecordContent() {
    }

    public static void show(Modifier modifier, Object shape, Object colors, Object border, Object content,
            Composer composer, int changed, int defaults) {
        Cards.card(modifier, content, composer, changed);
    }
}
