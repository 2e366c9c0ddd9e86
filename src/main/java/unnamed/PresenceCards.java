/*
 * A section of the presence screen: a card under its key, title and subtitle that opens to show
 * its content (ExpandableCardKt.ExpandableCard, whose open state is kept under the key).
 */
package unnamed;

public final class PresenceCards {
    private PresenceCards() {
    }

    public static void section(String key, String title, String subtitle, Object content, Composer composer, int changed) {
        ExpandableCardKt.ExpandableCard(key, title, subtitle, content, composer, changed);
    }
}
