/*
 * The conversions of the standard vector converters, one per kind: even kinds turn a value into
 * its animation vector, the odd kind after each turns the vector back. 0/1 Float, 2/3 Int
 * (rounded towards zero back), 4/5 Dp (DpValue), 6/7 DpOffset, 8/9 Size and 10/11 Offset (two
 * floats packed as SizeValues), 12/13 IntOffset and 14/15 IntSize (two ints packed high/low,
 * rounded back, a size no less than 0), 16/17 a rectangle (n53).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class VectorLambda implements Function1 {
    public final int kind;

    public VectorLambda(int kind) {
        this.kind = kind;
    }

    private static long packInts(int high, int low) {
        return ((long) high << 32) | (low & 0xFFFFFFFFL);
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                return new Vector1D((Float) value);
            case 1:
                return ((Vector1D) value).getValue();
            case 2:
                return new Vector1D((float) (Integer) value);
            case 3:
                return (int) ((Vector1D) value).getValue();
            case 4:
                return new Vector1D(((DpValue) value).value);
            case 5:
                return new DpValue(((Vector1D) value).getValue());
            case 6:
            case 8:
            case 10: {
                long packed = (Long) value;
                return new Vector2D(SizeValues.first(packed), SizeValues.second(packed));
            }
            case 7:
            case 9:
            case 11: {
                Vector2D v = (Vector2D) value;
                return SizeValues.pack(v.getV1(), v.getV2());
            }
            case 12:
            case 14: {
                long packed = (Long) value;
                return new Vector2D((int) (packed >> 32), (int) packed);
            }
            case 13: {
                Vector2D v = (Vector2D) value;
                return packInts(Math.round(v.getV1()), Math.round(v.getV2()));
            }
            case 15: {
                Vector2D v = (Vector2D) value;
                return packInts(Math.max(0, Math.round(v.getV1())), Math.max(0, Math.round(v.getV2())));
            }
            case 16: {
                n53 r = (n53) value;
                return new Vector4D(r.left, r.top, r.right, r.bottom);
            }
            default: {
                Vector4D v = (Vector4D) value;
                return new n53(v.getV1(), v.getV2(), v.getV3(), v.getV4());
            }
        }
    }
}
