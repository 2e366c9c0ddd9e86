/*
 * The components of a text context menu (a list of rj5), in the order they are shown.
 */
package unnamed;

import java.util.List;

public final class sj5 {
    public final List a;

    public sj5(List components) {
        this.a = components;
    }
}
