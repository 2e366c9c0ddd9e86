/*
 * A pair of two values, first and second (the screens pair an id with its display label). Two
 * pairs are equal when both parts are; its text is (first, second).
 */
package unnamed;

import java.util.Objects;

public class ChatMessage {
    public final Object first;
    public final Object second;

    public ChatMessage(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChatMessage && Objects.equals(first, ((ChatMessage) other).first)
                && Objects.equals(second, ((ChatMessage) other).second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
