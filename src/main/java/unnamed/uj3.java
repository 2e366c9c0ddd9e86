/*
 * The id and label pair (ChatMessage) under the short name the history panel builds it by.
 */
package unnamed;

public final class uj3 extends ChatMessage {
    public uj3(Object first, Object second) {
        super(first, second);
    }
}
