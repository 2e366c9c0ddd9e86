/*
 * Modifier chain builders for size and padding, and the shared empty chain and fill elements.
 * Where a builder takes a mask, bit 1 means its first dp value was left at its default and bit 2
 * the second (0 for padding, "not given" for size bounds).
 */
package unnamed;

public final class ModifierChain {
    public static final EmptyModifier a = EmptyModifier.INSTANCE;
    public static final EmptyModifier base = EmptyModifier.INSTANCE;
    public static final EmptyModifier empty = EmptyModifier.INSTANCE;
    public static final EmptyModifier EMPTY = EmptyModifier.INSTANCE;
    public static final FillModifier fillWidth = new FillModifier(0, 1.0f);
    public static final WidthModifier FILL_WIDTH = new WidthModifier(0, 1.0f);
    public static final FillModifier fillHeight = new FillModifier(1, 1.0f);
    public static final FillModifier fillSize = new FillModifier(2, 1.0f);

    private ModifierChain() {
    }

    public static Modifier2 fillMaxSize() {
        return fillSize;
    }

    public static Modifier2 fillMaxWidth(Modifier modifier) {
        return modifier.then(fillWidth);
    }

    /** Horizontal and vertical padding (mask bits 1 and 2 leave them 0). */
    public static Modifier2 padding(Modifier modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0.0f : horizontal;
        float v = (mask & 2) != 0 ? 0.0f : vertical;
        return modifier.then(new PaddingValuesImpl(h, v, h, v));
    }

    /** Padding on each side: start, top, end and bottom. */
    public static Modifier2 paddingSides(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingValuesImpl(start, top, end, bottom));
    }

    public static Modifier2 padded(Modifier modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, horizontal, vertical, mask);
    }

    /** Bounds the width within the incoming constraints (mask bits 1 and 2 leave min, max free). */
    public static Modifier2 widthIn(Modifier modifier, float min, float max, int mask) {
        return modifier.then(new SizeElement((mask & 1) != 0 ? Float.NaN : min, Float.NaN,
                (mask & 2) != 0 ? Float.NaN : max, Float.NaN, true));
    }

    /**
     * Bounds the height within the incoming constraints. mask is the copy's size-in defaults mask
     * (1 min width, 2 min height, 4 max width, 8 max height): bit 2 leaves min free, bit 8 max, as
     * SwitchRow's 13 gives a row at least min high and as high as its content.
     */
    public static Modifier2 heightIn(Modifier modifier, float min, float max, int mask) {
        return modifier.then(new SizeElement(Float.NaN, (mask & 2) != 0 ? Float.NaN : min,
                Float.NaN, (mask & 8) != 0 ? Float.NaN : max, true));
    }

    /** A fixed size in dp, kept within the incoming bounds. */
    public static Modifier2 size(Modifier modifier, float width, float height) {
        return modifier.then(new SizeElement(width, height, width, height, true));
    }

    /** A fixed height in dp (width as the content needs), kept within the incoming bounds. */
    public static Modifier2 e(Modifier modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, height, Float.NaN, height, true));
    }
}
