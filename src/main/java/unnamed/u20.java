/*
 * A change list: the changes a composition records for its applier, kept in order until they are
 * applied. md0.b is the one a composer writes into now.
 */
package unnamed;

import java.util.ArrayList;

public final class u20 extends ArrayList<Runnable> {
}
