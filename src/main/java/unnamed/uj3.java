/*
 * The id and label pair (ChatMessage) under the short name the history panel builds it by; k and
 * l are its first and second under the copy's names.
 */
package unnamed;

public final class uj3 extends ChatMessage {
    public final Object k;
    public final Object l;

    public uj3(Object first, Object second) {
        super(first, second);
        this.k = first;
        this.l = second;
    }
}
