/*
 * Contents of the root screen's dialogs. Kind 24, the confirmation's confirm button: closes the
 * dialog and runs the request. Kind 25, the save dialog's text: a field holding the title the
 * conversation is saved under, editable before saving.
 * The two render composables draw a title line: a text in a style (PendingRequestFunction restarts
 * it), and a Markdown node's text, scaled, in a box of the given size (ComposeLambda2 restarts it).
 */
package unnamed;

public final class DialogTitle implements ph1 {
    public final int kind;
    public final Object value;
    public final MutableState state;

    public DialogTitle(int kind, Object value, MutableState state) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (kind == 24) {
            PanelRequest request = (PanelRequest) value;
            PanelKit.button(c, request.confirmLabel, (kotlin.jvm.functions.Function0<Object>) () -> {
                state.setValue(null);
                return ComposableLambdas.call0(request.onConfirm);
            }, true);
        } else {
            TextInput.field((String) value, new TextStateSetter(state, 0), ModifierChain.fillWidth, true, null,
                    new InputLabel("Title", 0), null, false, null, null, null, true, 0, 0, null, null, c, 0, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** text in style, on at most maxLines lines (0: no limit), cut as overflow says. */
    public static void render(String text, Modifier modifier, TextStyle style, int overflow, int maxLines, dq counter,
                              Composer composer, int changed) {
        composer.startRestartGroup(-1419624873);
        ButtonText.Text(text, modifier, 0L, 0L, 0L, 0L, 0, true, overflow, maxLines, style, composer, 0, 0,
                modifier == null ? 2 : 0);
        composer.endRestartGroup().block = new PendingRequestFunction(text, modifier, style, overflow, maxLines, counter, changed);
    }

    /**
     * The inline text of node (a Markdown node over content) in style with its size times scale,
     * in a box of width by height dp (0: as the text needs) placed by modifier, aligned vertically
     * by bias.
     */
    public static void render(String content, BoundedSource node, float scale, TextStyle style, VerticalBias bias, int width,
                              int height, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1419624874);
        TextStyle scaled = new TextStyle(style.color, style.fontSize * scale, style.fontWeight, style.italic,
                style.lineHeight * scale, style.letterSpacing, style.textAlign, style.fontFamily);
        Modifier base = modifier == null ? Modifier.Companion : modifier;
        Modifier2 box = base.then(new SizeElement(width > 0 ? width : Float.NaN, height > 0 ? height : Float.NaN,
                width > 0 ? width : Float.NaN, height > 0 ? height : Float.NaN, true));
        String text = MarkdownText.inline(content, node);
        UiLayout.layout(composer, BoxPolicies.boxPolicy(new BiasAlignment(-1f, bias.bias), false), box,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, i) -> {
                    ButtonText.Text(text, null, 0L, 0L, 0L, 0L, 0, true, 0, 0, scaled, (Composer) c, 0, 0, 2);
                    return kotlin.Unit.INSTANCE;
                });
        composer.endRestartGroup().block = new ComposeLambda2(content, node, scale, style, bias, width, height, modifier, changed);
    }

    /**
     * A title line: leading content (a composable, or null), then the title in style over its
     * value in the caption style, then trailing content (or null); modifier places the line.
     */
    public static void a(String title, String value, TextStyle style, Modifier modifier, Object leading, Object trailing,
                         Composer composer, int changed) {
        PanelKit.row(composer, modifier, 12f, r -> {
            if (leading != null) ComposableLambdas.call(leading, r, 0);
            PanelKit.column(r, null, 2f, c -> {
                PanelKit.text(c, title, style);
                PanelKit.caption(c, value);
                return kotlin.Unit.INSTANCE;
            });
            if (trailing != null) ComposableLambdas.call(trailing, r, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
