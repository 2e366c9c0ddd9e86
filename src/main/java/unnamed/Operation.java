/*
 * One kind of recorded change to a composition (Compose's Operation): it takes ints int arguments
 * and objects object arguments, and d carries it out with its arguments (OperationArgContainer) against the applier,
 * the slot writer, the remember manager and the error context. defaults marks constructor
 * arguments left at their defaults.
 */
package unnamed;

public abstract class Operation {
    public final int ints;
    public final int objects;

    public Operation(int ints, int objects, int defaults) {
        this.ints = (defaults & 1) != 0 ? 0 : ints;
        this.objects = (defaults & 2) != 0 ? 0 : objects;
    }

    public abstract void d(OperationArgContainer args, Applier applier, a75 slots, k54 rememberManager, xg3 errorContext);
}
