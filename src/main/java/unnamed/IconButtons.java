/*
 * Button composables: filled (Button, button), outlined (outlinedButton), text-only (textButton)
 * icon (IconButton, iconButton) and outlined icon (render). Each emits a box that is at least the button's minimum size,
 * drawn and clickable in its shape, whose content (a row content lambda) sits centred in a row
 * with the button's padding and is given the button's content colour. The defaults mask has bit 1
 * for a default modifier and bit 2 for a default enabled (true). A disabled button shows faded
 * and does not run onClick. The three values after enabled (shape, colours, border or the like)
 * are not taken: every button uses the style of its kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Every public entry point forwards to emit with one of five kind constants, so all buttons share
 * one code path. render alone wraps that call in a restart group of its own. emit builds the outer
 * modifier chain around the caller's modifier: a size floor, then a background or border, then
 * click handling. It then picks the content colour and lays out a centred box whose content
 * provides that colour to an inner row. Each call ends by registering a block that runs emit again
 * with the same arguments when the group is recomposed.
 */
public class IconButtons {
    /**
     * Kind codes compared by emit. Their order matters because kind >= ICON selects both icon
     * kinds, so a new non-icon kind must take a value below 3.
     */
    private static final int FILLED = 0;
    private static final int OUTLINED = 1;
    private static final int TEXT = 2;
    private static final int ICON = 3;
    private static final int OUTLINED_ICON = 4;

    /**
     * Packed ARGB colours. PRIMARY fills filled buttons and tints outlined and text content,
     * ON_PRIMARY is content on the fill, and OUTLINE draws enabled borders. ON_SURFACE at 12% or
     * 38% alpha gives the disabled border, fill and content.
     */
    private static final long PRIMARY = ColorValues.pack(0xFF3B5BA9);
    private static final long ON_PRIMARY = ColorValues.pack(0xFFFFFFFF);
    private static final long OUTLINE = ColorValues.pack(0xFF79747E);
    private static final long ON_SURFACE = ColorValues.pack(0xFF1C1B1F);

    /**
     * Package-private so that IconButtonKt can extend it; the class carries only static methods.
     */
    IconButtons() {
    }

    /**
     * Shared body of every button. kind picks the style and content is the caller's lambda;
     * changed and defaults are only handed back when the group restarts.
     */
    private static void emit(int kind, Object onClick, Modifier modifier, boolean enabled, Object content,
                             Composer composer, int changed, int defaults) {
        // The group key is offset by kind, so each kind has its own key: FILLED gives -1806547207
        // and OUTLINED_ICON gives -1806547203.
        composer.startRestartGroup(-1806547207 + kind);
        // The chain starts from Modifier.Companion when bit 2 of defaults is set or the caller's
        // modifier is null.
        Modifier base = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier;
        // Bit 4 of defaults makes the button enabled whatever was passed. For example, defaults 6
        // gives the default modifier and an enabled button.
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        // Icon kinds get 24f corners and the others 20f; only the border and background below use
        // this shape.
        Shape shape = kind >= ICON ? new CornerShape(24f) : new CornerShape(20f);
        long contentColor;
        Modifier2 chain;
        if (kind >= ICON) {
            // Icon kinds have a 48 by 48 minimum size.
            chain = base.then(new SizeElement(48f, 48f, Float.NaN, Float.NaN, true));
            if (kind == OUTLINED_ICON) {
                chain = chain.then(new BorderElement(1f, isEnabled ? OUTLINE : ColorValues.withAlpha(ON_SURFACE, 0.12f), shape));
            }
            // Icon content keeps ON_SURFACE when enabled; the disabled check below may still
            // replace it.
            contentColor = ON_SURFACE;
        } else {
            // Filled, outlined and text buttons have a 58 by 40 minimum size.
            chain = base.then(new SizeElement(58f, 40f, Float.NaN, Float.NaN, true));
            if (kind == FILLED) {
                chain = chain.then(new BackgroundElement(isEnabled ? PRIMARY : ColorValues.withAlpha(ON_SURFACE, 0.12f), shape));
                contentColor = ON_PRIMARY;
            } else if (kind == OUTLINED) {
                chain = chain.then(new BorderElement(1f, isEnabled ? OUTLINE : ColorValues.withAlpha(ON_SURFACE, 0.12f), shape));
                contentColor = PRIMARY;
            } else {
                // The TEXT kind draws neither fill nor border, only PRIMARY content.
                contentColor = PRIMARY;
            }
        }
        // This runs after every kind branch, so all disabled buttons share the 38% ON_SURFACE
        // content colour, overriding both ON_PRIMARY and PRIMARY.
        if (!isEnabled) {
            contentColor = ColorValues.withAlpha(ON_SURFACE, 0.38f);
        }
        // Click handling is added last, after size and decoration, and gets isEnabled so that a
        // disabled button keeps its layout but does not run onClick.
        chain = chain.then(new ClickableElement(isEnabled, onClick));
        // Row padding is 0 for icon kinds, 12 by 8 for TEXT, and 24 by 8 for FILLED and OUTLINED.
        // For example, 40-wide content in a filled button makes an 88-wide row, above the 58
        // minimum.
        float horizontal = kind >= ICON ? 0f : kind == TEXT ? 12f : 24f;
        float vertical = kind >= ICON ? 0f : 8f;
        Modifier2 inner = Modifier.Companion.then(new PaddingValuesImpl(horizontal, vertical, horizontal, vertical));
        // Density is read from the composition here, outside the row lambda, so the RowContent
        // handed to content is built once per emit call.
        Density density = (Density) composer.consume(Locals.density);
        RowContent rowScope = new RowContent(density);
        // Final copy of contentColor so the lambdas below can capture it.
        long color = contentColor;
        Function2<Object, Object, Object> row = (rowComposer, ignored) -> {
            // The inner row spaces its items 8 apart, centres them vertically and is padded by
            // inner.
            UiLayout.layout((Composer) rowComposer, new RowPolicy(new Spacing(8f, null), Alignments.centerVertically), inner,
                    (Function2<Object, Object, Object>) (c, i) -> {
                        // OUTLINED_ICON content is called without a row scope, since render's
                        // content takes only a composer and changed; every other kind gets
                        // rowScope as its first argument.
                        if (kind == OUTLINED_ICON) {
                            ComposableLambdas.call(content, c, 0);
                        } else {
                            ComposableLambdas.call(content, rowScope, c, 0);
                        }
                        return Unit.INSTANCE;
                    });
            return Unit.INSTANCE;
        };
        UiLayout.layout(composer, BoxPolicies.boxPolicy(Alignments.center, false), chain,
                (Function2<Object, Object, Object>) (c, i) -> {
                    // The colour is provided around row, so content composed inside it reads the
                    // colour through Locals.contentColor.
                    LocalProviders.provide(Locals.contentColor.provides(color), row, (Composer) c, 0);
                    return Unit.INSTANCE;
                });
        // The scope from endRestartGroup gets a block that reruns emit with the same arguments;
        // changed | 1 sets the low bit on each restart.
        SkippableUpdater scope = composer.endRestartGroup();
        scope.block = (Function2<Object, Object, Object>) (again, ignored) -> {
            emit(kind, onClick, modifier, enabled, content, (Composer) again, changed | 1, defaults);
            return Unit.INSTANCE;
        };
    }

    /**
     * Button and the button overloads differ only in the style parameters they accept, and each
     * emits the FILLED kind.
     */
    public static void Button(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border,
                              Object content, Composer composer, int changed, int defaults) {
        emit(FILLED, onClick, modifier, enabled, content, composer, changed, defaults);
    }

    public static void button(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border,
                              Object content, Composer composer, int changed, int defaults) {
        emit(FILLED, onClick, modifier, enabled, content, composer, changed, defaults);
    }

    public static void button(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
                              Object border, Object padding, Object content, Composer composer, int changed, int defaults) {
        emit(FILLED, onClick, modifier, enabled, content, composer, changed, defaults);
    }

    /** A filled button with four style values (not taken) before its content. */
    public static void button(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
                              Object border, Object content, Composer composer, int changed, int defaults) {
        emit(FILLED, onClick, modifier, enabled, content, composer, changed, defaults);
    }

    public static void outlinedButton(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border,
                                      Object content, Composer composer, int changed, int defaults) {
        emit(OUTLINED, onClick, modifier, enabled, content, composer, changed, defaults);
    }

    public static void outlinedButton(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border,
                                      Object padding, Object content, Composer composer, int changed, int defaults) {
        emit(OUTLINED, onClick, modifier, enabled, content, composer, changed, defaults);
    }

    public static void textButton(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border,
                                  Object content, Composer composer, int changed, int defaults) {
        emit(TEXT, onClick, modifier, enabled, content, composer, changed, defaults);
    }

    public static void textButton(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border,
                                  Object padding, Object content, Composer composer, int changed, int defaults) {
        emit(TEXT, onClick, modifier, enabled, content, composer, changed, defaults);
    }

    /**
     * IconButton and the iconButton overloads take colours and interactionSource in other
     * positions, but each emits the ICON kind.
     */
    public static void IconButton(Object onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
                                  Object shape, Object content, Composer composer, int changed, int defaults) {
        emit(ICON, onClick, modifier, enabled, content, composer, changed, defaults);
    }

    public static void iconButton(Object onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
                                  Object shape, Object content, Composer composer, int changed, int defaults) {
        emit(ICON, onClick, modifier, enabled, content, composer, changed, defaults);
    }

    public static void iconButton(Object onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
                                  Object shape, Object extra, Object content, Composer composer, int changed, int defaults) {
        emit(ICON, onClick, modifier, enabled, content, composer, changed, defaults);
    }

    /** A filled button with the full set of style values (not taken) before its content. */
    public static void verticalIconButton(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
                                          Object elevation, Object border, Object padding, Object content, Composer composer,
                                          int changed, int defaults) {
        emit(FILLED, onClick, modifier, enabled, content, composer, changed, defaults);
    }

    /** An outlined button, the second choice beside a filled one. */
    public static void floatingActionButton(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
                                            Object border, Object padding, Object content, Composer composer, int changed,
                                            int defaults) {
        emit(OUTLINED, onClick, modifier, enabled, content, composer, changed, defaults);
    }

    /** A text button, as a row of actions shows it. */
    public static void contentButton(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
                                     Object border, Object content, Composer composer, int changed, int defaults) {
        emit(TEXT, onClick, modifier, enabled, content, composer, changed, defaults);
    }

    /** An outlined icon button whose content takes (composer, changed); ComposableFunction restarts it. */
    public static void render(Action onClick, Modifier2 modifier, boolean enabled, Shape shape, ColorPalette colors, BorderStroke border,
                              Object interactionSource, ph1 content, Composer composer, int changed, int defaults) {
        // render opens its own group around the one emit opens. It restarts through a
        // ComposableFunction that holds its full argument list, including the style values emit
        // does not take.
        composer.startRestartGroup(-1806547203);
        emit(OUTLINED_ICON, onClick, modifier, enabled, content, composer, changed, defaults);
        composer.endRestartGroup().block = new ComposableFunction(onClick, modifier, enabled, shape, colors, border, interactionSource,
                content, changed, defaults);
    }
}
