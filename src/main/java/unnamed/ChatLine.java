/*
 * One line of a conversation as a chat bubble shows it: its text. content is the same text under
 * the name the character reader uses.
 */
package unnamed;

public final class ChatLine {
    public final String text;
    public final String content;

    public ChatLine(String text) {
        this.text = text;
        this.content = text;
    }
}
