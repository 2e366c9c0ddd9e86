/*
 * Comparator whose ordering rule is fixed by the kind given at construction. Each kind casts both
 * arguments to one type and compares a field or a number derived from it.
 */
package unnamed;

import java.util.Comparator;

public final class SwitchComparator implements Comparator {
    public final int kind;

    public SwitchComparator(int n) {
        this.kind = n;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0: {
                // Passes b's field first, the reverse of kinds 4 and 7, so this kind orders the
                // other way round.
                return Objects2.d(((ju3) b).a, ((ju3) a).a);
            }
            case 1: {
                return ((Number) cj.x.invoke(a, b)).intValue();
            }
            case 2: {
                return ((Number) cj.w.invoke(a, b)).intValue();
            }
            case 3: {
                byte[] left = (byte[]) a;
                byte[] right = (byte[]) b;
                // Arrays of equal length compare byte by byte as signed values: {1,2} against
                // {1,5} gives 2-5 = -3. Arrays of different lengths compare by length alone, so
                // {9} sorts before {1,1}.
                if (left.length == right.length) {
                    for (int i = 0; i < left.length; ++i) {
                        byte x = left[i];
                        byte y = right[i];
                        if (x == y) continue;
                        return x - y;
                    }
                }
                return left.length - right.length;
            }
            case 4: {
                b42 left = (b42) a;
                b42 right = (b42) b;
                return Objects2.d(left.b, right.b);
            }
            case 5: {
                kotlin.ranges.IntRange left = (kotlin.ranges.IntRange) a;
                kotlin.ranges.IntRange right = (kotlin.ranges.IntRange) b;
                return left.getLast() - left.getFirst() - (right.getLast() - right.getFirst());
            }
            case 6: {
                LayoutNode left = (LayoutNode) a;
                LayoutNode right = (LayoutNode) b;
                float f = left.outer.zIndex;
                float f2 = right.outer.zIndex;
                // A tie on the float is broken by comparing placeOrder.
                if (f == f2) {
                    return Objects2.d(left.placeOrder, right.placeOrder);
                }
                return Float.compare(f, f2);
            }
            case 7: {
                LazyItemInfo left = (LazyItemInfo) a;
                LazyItemInfo right = (LazyItemInfo) b;
                return Objects2.d(left.getIndex(), right.getIndex());
            }
        }
        // Any kind outside 0 to 7 compares the a fields of the c65 arguments with compareTo.
        return ((c65) a).a.compareTo(((c65) b).a);
    }
}
