/*
 * The closed mark of a channel: the cause it was cancelled or closed with, kept so later senders and
 * receivers can be given it.
 */
package unnamed;

public final class a80 {
    public final Throwable a;

    public a80(Throwable cause) {
        this.a = cause;
    }
}
