/*
 * The item provider of a lazy list at one moment: the list's state (a), its content (b, the items
 * the content function added), the scope its items' content runs in (c) and the key-to-index map
 * of the items near the first visible one (d). StateMachineContinuation case 5 builds a fresh one
 * from the current content and range each time it is asked.
 */
package unnamed;

public final class do2 {
    public final ko2 a;
    public final co2 b;
    public final ol2 c;
    public final jb d;

    public do2(ko2 state, co2 content, ol2 itemScope, jb keyIndexMap) {
        this.a = state;
        this.b = content;
        this.c = itemScope;
        this.d = keyIndexMap;
    }
}
