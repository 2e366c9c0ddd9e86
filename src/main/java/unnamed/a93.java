/*
 * The cancellation a mutator's job gets when a newer mutation takes its place
 * (MutationInterruptedException). kind is the copy's constructor number.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class a93 extends CancellationException {
    public final int kind;

    public a93(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
