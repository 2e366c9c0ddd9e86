/*
 * The text composable, under each name the screens call it by (Text, text, show, render, draw,
 * create, b). It emits one layout node showing the string: the given style laid over the text
 * style in force, coloured by the given colour, else the style's, else the content colour in
 * force. The defaults mask has a bit per parameter left at its default: bit 1 modifier, bit 2
 * colour, bit 13 softWrap (default true), bit 14 maxLines (default unlimited), bit 17 style. A
 * fontSize given as a packed sp value (type 1 in the high 32 bits) overrides the style's size.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Text reads the inherited style and content colour from the composer, folds the caller's values
 * and the defaults mask into one TextStyle and a TextElement on the modifier, and emits them as a
 * single node through UiLayout.layout. Its restart group stores a lambda that replays the same
 * call, so the composer can rerun just this text. The other six static methods pass every argument
 * straight to Text.
 */
public final class ButtonText {
    /**
     * Group key given to startRestartGroup; the composer matches this group across recompositions
     * by it.
     */
    private static final int KEY = -2055108902;
    /**
     * Type tag of a packed sp value: 1 in the high 32 bits, with the float's bits in the low 32.
     */
    private static final long TYPE_SP = 0x100000000L;

    private ButtonText() {
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight,
                            int textAlign, boolean softWrap, int overflow, int maxLines, TextStyle style,
                            Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(KEY);
        // Bit 1 of defaults or a null modifier both fall back to Modifier.Companion, the empty
        // chain the text element is added to.
        Modifier base = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier;
        TextStyle inherited = (TextStyle) composer.consume(Locals.textStyle);
        // The caller's style is laid over the inherited one only when it is given and not
        // defaulted; otherwise the inherited style is used as is.
        TextStyle merged = (defaults & (1 << 17)) != 0 || style == null ? inherited : inherited.merge(style);
        long resolvedColor;
        // A colour of 0L counts as unset just like Colors.UNSPECIFIED, so passing 0L with bit 2
        // clear still falls through to the style's colour, then the content colour.
        if ((defaults & 4) == 0 && color != 0L && color != Colors.UNSPECIFIED) {
            resolvedColor = color;
        } else if (merged.color != Colors.UNSPECIFIED) {
            resolvedColor = merged.color;
        } else {
            resolvedColor = (Long) composer.consume(Locals.contentColor);
        }
        // Only bits 32 to 39 are compared, so 0x141600000L (tag 1, low bits of 14f) gives size 14,
        // while 0L or any other tag keeps the merged style's size.
        float size = (fontSize & 0xFF00000000L) == TYPE_SP ? Float.intBitsToFloat((int) fontSize) : merged.fontSize;
        TextStyle finalStyle = new TextStyle(resolvedColor, size, merged.fontWeight, merged.italic,
                merged.lineHeight, merged.letterSpacing, merged.textAlign, merged.fontFamily);
        // A defaulted softWrap is true whatever flag was passed.
        boolean wrap = (defaults & (1 << 13)) != 0 || softWrap;
        // maxLines 3 stays 3; 0, a negative value or bit 14 all give Integer.MAX_VALUE, so no line
        // limit.
        int lines = (defaults & (1 << 14)) != 0 || maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        // A null string is shown as empty; the node has no children, so the content slot is null.
        UiLayout.layout(composer, LayoutNode.STACK_POLICY, base.then(new TextElement(text == null ? "" : text, finalStyle, wrap, lines)), null);
        // The restart lambda replays this call with the same arguments and the composer it is
        // handed, with the low bit of changed set.
        SkippableUpdater scope = composer.endRestartGroup();
        scope.block = (Function2<Object, Object, Object>) (again, ignored) -> {
            Text(text, modifier, color, fontSize, letterSpacing, lineHeight, textAlign, softWrap, overflow, maxLines, style,
                    (Composer) again, changed | 1, changed1, defaults);
            return Unit.INSTANCE;
        };
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight,
                            int textAlign, boolean softWrap, int overflow, int maxLines, TextStyle style,
                            Composer composer, int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, letterSpacing, lineHeight, textAlign, softWrap, overflow, maxLines, style, composer, changed, changed1, defaults);
    }

    public static void show(String text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight,
                            int textAlign, boolean softWrap, int overflow, int maxLines, TextStyle style,
                            Composer composer, int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, letterSpacing, lineHeight, textAlign, softWrap, overflow, maxLines, style, composer, changed, changed1, defaults);
    }

    public static void render(String text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight,
                              int textAlign, boolean softWrap, int overflow, int maxLines, TextStyle style,
                              Composer composer, int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, letterSpacing, lineHeight, textAlign, softWrap, overflow, maxLines, style, composer, changed, changed1, defaults);
    }

    public static void draw(String text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight,
                            int textAlign, boolean softWrap, int overflow, int maxLines, TextStyle style,
                            Composer composer, int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, letterSpacing, lineHeight, textAlign, softWrap, overflow, maxLines, style, composer, changed, changed1, defaults);
    }

    public static void create(String text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight,
                              int textAlign, boolean softWrap, int overflow, int maxLines, TextStyle style,
                              Composer composer, int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, letterSpacing, lineHeight, textAlign, softWrap, overflow, maxLines, style, composer, changed, changed1, defaults);
    }

    /**
     * Like the other aliases, it forwards every argument to Text unchanged.
     */
    public static void b(String text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight,
                         int textAlign, boolean softWrap, int overflow, int maxLines, TextStyle style,
                         Composer composer, int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, letterSpacing, lineHeight, textAlign, softWrap, overflow, maxLines, style, composer, changed, changed1, defaults);
    }
}
