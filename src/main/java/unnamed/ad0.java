/*
 * The composition trace attached to an error: a is its frames (cd0), innermost first, and b
 * whether the context it came from marks it as cut short.
 */
package unnamed;

import java.util.List;

public final class ad0 {
    public final List a;
    public final boolean b;

    public ad0(List frames, boolean cutShort) {
        this.a = frames;
        this.b = cutShort;
    }
}
