/*
 * A colour space of three components: its id (the number a packed colour carries in its low six
 * bits), its kind and name. A subclass gives each component's range, converts a colour with alpha
 * into another colour space as a packed colour, and packs the first two XYZ values of a colour
 * (pack) or gives its Y value (getYComponent).
 */
package unnamed;

public abstract class BaseColorSpace {
    public final long id;
    public final int kind;
    public final String name;

    public BaseColorSpace(long id, int kind, String name) {
        this.id = id;
        this.kind = kind;
        this.name = name;
    }

    public abstract float getMaxValue(int component);

    public abstract float getMinValue(int component);

    /** The colour (a, b, c) with alpha d, expressed in colorSpace and packed as ColorValues packs. */
    public abstract long convert(float a, float b, float c, float d, BaseColorSpace colorSpace);

    /** The colour's X and Y as raw float bits, X in the high 32 bits and Y in the low 32. */
    public abstract long pack(float a, float b, float c);

    public abstract float getYComponent(float a, float b, float c);
}
