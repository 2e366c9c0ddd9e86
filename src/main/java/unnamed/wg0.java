/*
 * One request to bring content into view: a reads the bounds the content wants shown (null when
 * it has none now), b is the caller waiting until they are.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class wg0 {
    public final ch1 a;
    public final Continuation b;

    public wg0(ch1 a, Continuation b) {
        this.a = a;
        this.b = b;
    }
}
