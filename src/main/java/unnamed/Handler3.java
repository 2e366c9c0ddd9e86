/*
 * The semantics property blocks of DefaultFilters' two bounds-widening modifiers (kind 0 the
 * horizontal one, 1 the vertical one). As in the Material library they copy (semantics with
 * mergeDescendants and an empty block), they set no property of their own: the node they belong
 * to merges its children's semantics, which is all the modifiers ask for.
 */
package unnamed;

public final class Handler3 implements mh1 {
    public final int kind;

    public Handler3(int kind) {
        this.kind = kind;
    }

    @Override
    public Object G(Object semantics) {
        return hw5.a;
    }
}
