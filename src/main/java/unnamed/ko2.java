/*
 * The scroll state of a lazy list. f holds its last measure (an fo2) as a state, so what reads it
 * follows the list; c the measure of the look-ahead pass, when there is one, and b whether such a
 * pass has run. A scroll (SwitchingFunction case 2) gathers its delta in h, the scroll not yet
 * taken up, sets d, and either shifts the last measure (f) or asks k, the list's node, to measure
 * again. v is written to have the items placed again after a shift. h (the method) tells where
 * items should be composed ahead of the scroll: prefetchIndex. e follows the first index with the
 * range in which items are found by key.
 */
package unnamed;

import kotlin.Unit;

public final class ko2 {
    // Every write is a change, so each write of v has the items placed again.
    private static final c85 NEVER_EQUAL = (current, written) -> false;

    public final MutableState f;
    public fo2 c;
    public boolean b;
    public boolean d;
    public float h;
    public final u83 v = new MutableState(Unit.INSTANCE, NEVER_EQUAL);
    public qj2 k;
    public int firstIndex;
    public int firstOffset;
    public int prefetchIndex = -1;
    /** The range of indices near the first visible item in which item keys are looked up. */
    public final ListScrollPosition e;

    public ko2(int firstIndex, int firstOffset) {
        this.firstIndex = firstIndex;
        this.firstOffset = firstOffset;
        this.e = new ListScrollPosition(firstIndex);
        this.f = new MutableState(new fo2(firstIndex, firstOffset, new int[0], 0, 0, 0.0f));
    }

    /** The last measure. */
    public fo2 g() {
        return (fo2) this.f.getValue();
    }

    /** Whether the content can move towards its start. */
    public boolean c() {
        return g().canScrollBackward();
    }

    /** Whether the content can move towards its end. */
    public boolean a() {
        return g().canScrollForward();
    }

    /**
     * Takes a new measure. A look-ahead measure is only kept in c; the main one moves the scroll
     * position, takes what it consumed off the pending scroll and becomes the state's value.
     */
    public void f(fo2 result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        if (isLookingAhead) {
            this.c = result;
            this.b = true;
            return;
        }
        this.firstIndex = result.firstIndex;
        this.firstOffset = result.firstOffset;
        this.e.update(result.firstIndex);
        this.h -= result.consumed;
        this.f.setValue(result);
    }

    /**
     * After a scroll of delta pixels (positive towards the start) over the given measure, notes the
     * item to compose ahead: the one after the visible ones when scrolling towards the end, the one
     * before the first when scrolling towards the start, or none past either end of the list.
     */
    public void h(float delta, fo2 info) {
        int next = delta < 0.0f ? info.firstIndex + info.itemSizes.length : info.firstIndex - 1;
        this.prefetchIndex = next >= 0 && next < info.totalItems ? next : -1;
    }
}
