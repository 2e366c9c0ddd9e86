/*
 * One listener of a future. d is the sentinel left in the future's listeners field once they have
 * all been taken out.
 */
package unnamed;

public final class j27 {
    public static final j27 d = new j27();
}
