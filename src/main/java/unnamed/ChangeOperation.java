/*
 * One kind of change the composer records and applies later (Compose's change-list Operation):
 * made with the number of int and object arguments it reads from its arguments (a
 * CompositionGroup) and a third count the copy passes; resolveMovableContent applies it with the
 * node tree's applier, the slot editor, the remember observer and the scope it runs in.
 */
package unnamed;

public abstract class ChangeOperation {
    public final int ints;
    public final int objects;
    public final int third;

    protected ChangeOperation(int ints, int objects, int third) {
        this.ints = ints;
        this.objects = objects;
        this.third = third;
    }

    public abstract void resolveMovableContent(CompositionGroup arguments, Applier applier, SlotEditor slots,
                                               ChangeObserver observer, ForkScope fork);
}
