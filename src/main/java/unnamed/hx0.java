/*
 * A failure raised while handing a coroutine to its dispatcher: k is the throwable the dispatcher
 * threw, which is what the coroutine is resumed with (ComposeSupport.resumeAndThrow unwraps it).
 */
package unnamed;

public class hx0 extends RuntimeException {
    public final Throwable k;

    public hx0(Throwable k) {
        super(k);
        this.k = k;
    }
}
