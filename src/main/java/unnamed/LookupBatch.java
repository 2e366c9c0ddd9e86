/*
 * The evidence picked to go with a record: a, the tags selected within the budget; b, one
 * SignalSourceCoverage per category saying how many were observed, kept and left out; c, the total
 * count the tags themselves report as already omitted.
 */
package unnamed;

import java.util.ArrayList;

public final class LookupBatch {
    public final ArrayList a;
    public final ArrayList b;
    public final int c;

    public LookupBatch(ArrayList a, ArrayList b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
