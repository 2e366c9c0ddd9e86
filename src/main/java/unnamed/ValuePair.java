/*
 * A pair of two values (ChatMessage, the build's pair) under the name the record detail screen
 * builds it by: first and second are ChatMessage's.
 */
package unnamed;

public final class ValuePair extends ChatMessage {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
