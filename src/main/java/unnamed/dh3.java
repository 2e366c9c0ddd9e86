/*
 * The listeners (ch3) registered for values, in registration order: c holds them, and
 * SwitchingFunction case 15 hands each value to every one.
 */
package unnamed;

import java.util.ArrayList;

public final class dh3 {
    public final ArrayList<ch3> c = new ArrayList<>();
}
