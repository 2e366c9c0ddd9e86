/*
 * Plain building blocks the hand-written panels are made of, over the Compose copy already in the
 * build: a column or row laid out by UiLayout (children spaced by a gap), a text in a theme style,
 * and filled, outlined and text buttons whose content is a text label (Buttons and ButtonText),
 * and a page: a full-size list whose one item is a padded column, so a long page scrolls.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PanelKit {
    private PanelKit() {
    }

    /** A column of what body emits, spaced by gap dp. */
    public static void column(Composer composer, Modifier modifier, float gap, Function1<Composer, Unit> body) {
        UiLayout.layout(composer, Columns.columnPolicy(new Spacing(gap, null), composer, 0),
                modifier == null ? Modifier.Companion : modifier,
                (Function2<Object, Object, Object>) (c, ignored) -> body.invoke((Composer) c));
    }

    /** A row of what body emits, spaced by gap dp and centred vertically. */
    public static void row(Composer composer, Modifier modifier, float gap, Function1<Composer, Unit> body) {
        UiLayout.layout(composer, new RowPolicy(new Spacing(gap, null), Alignments.centerVertically),
                modifier == null ? Modifier.Companion : modifier,
                (Function2<Object, Object, Object>) (c, ignored) -> body.invoke((Composer) c));
    }

    /** The text in style (null: the style in force). */
    public static void text(Composer composer, String text, TextStyle style) {
        ButtonText.Text(text, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070);
    }

    /** The text in the theme's caption style. */
    public static void caption(Composer composer, String text) {
        text(composer, text, theme(composer).captionStyle);
    }

    public static ThemeColors theme(Composer composer) {
        return (ThemeColors) composer.consume(ThemeKey.LocalTheme);
    }

    /** A filled button showing label; onClick is a no-argument function. */
    public static void button(Composer composer, String label, Object onClick, boolean enabled) {
        IconButtons.button(onClick, null, enabled, null, null, null, new TextSlot(label, null), composer, 0, 2);
    }

    /** An outlined button showing label. */
    public static void outlinedButton(Composer composer, String label, Object onClick, boolean enabled) {
        IconButtons.outlinedButton(onClick, null, enabled, null, null, null, new TextSlot(label, null), composer, 0, 2);
    }

    /** A text-only button showing label. */
    public static void textButton(Composer composer, String label, Object onClick) {
        IconButtons.textButton(onClick, null, true, null, null, null, new TextSlot(label, null), composer, 0, 6);
    }

    /**
     * A full-size scrolling page on the theme's background: body's content in a column spaced by
     * 12 dp, padded by 16 dp.
     */
    public static void page(Composer composer, Function1<Composer, Unit> body) {
        page(composer, body, null);
    }

    /** The same page with section, a list item's content, below body's column (when not null). */
    public static void page(Composer composer, Function1<Composer, Unit> body, qh1 section) {
        page(null, composer, body, section);
    }

    /** The same page with header, a list item's content, above body's column (when not null). */
    public static void page(qh1 header, Composer composer, Function1<Composer, Unit> body, qh1 section) {
        Function1<Object, Object> items = scope -> {
            if (header != null) ((LazyListScope) scope).item(null, header);
            ((LazyListScope) scope).item(null, (qh1) (item, c, changed) -> {
                column((Composer) c, ModifierChain.fillMaxWidth(Modifier.Companion), 12f, body);
                return Unit.INSTANCE;
            });
            if (section != null) ((LazyListScope) scope).item(null, section);
            return Unit.INSTANCE;
        };
        LazyLists.column(0, 2, null, null, null, null, items, composer, null,
                Backgrounds.background(theme(composer).background, ModifierChain.fillSize),
                new ContentPadding(16f, 16f, 16f, 16f), true);
    }

    /** A button's no-argument callback that runs action. */
    public static kotlin.jvm.functions.Function0<Object> action(Runnable action) {
        return () -> {
            action.run();
            return Unit.INSTANCE;
        };
    }
}
