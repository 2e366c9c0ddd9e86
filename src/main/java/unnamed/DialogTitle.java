/*
 * Contents of the root screen's dialogs. Kind 24, the confirmation's confirm button: closes the
 * dialog and runs the request. Kind 25, the save dialog's text: a field holding the title the
 * conversation is saved under, editable before saving.
 * The two render composables are the Markdown table's (TabsKt.create): a header or body row of cells
 * (ComposeLambda2 restarts it) and one cell's text (PendingRequestFunction restarts it).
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

    /** The inline text of a table cell (a Markdown node over content) in style, on at most maxLines lines (0: no limit), cut as overflow says. */
    public static void render(String content, BoundedSource cell, TextStyle style, int maxLines, int overflow, dq annotator,
                              Composer composer, int changed) {
        composer.startRestartGroup(-1419624873);
        ButtonText.Text(MarkdownText.inline(content, cell), null, 0L, 0L, 0L, 0L, 0, true, overflow, maxLines, style, composer, 0, 0, 2);
        composer.endRestartGroup().block = new PendingRequestFunction(content, cell, style, maxLines, overflow, annotator, changed);
    }

    /**
     * A table header or row (node, over content): its cells side by side, each cellWidth dp wide (the
     * table's column width), aligned vertically by bias, each drawn as a cell in style; modifier places the row.
     */
    public static void render(String content, BoundedSource node, float cellWidth, TextStyle style, VerticalBias bias, int maxLines,
                              int overflow, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1419624874);
        java.util.List<BoundedSource> cells = new java.util.ArrayList<>();
        for (Object part : node.items()) {
            if (((BoundedSource) part).source.is(org.intellij.markdown.flavours.gfm.GFMTokenTypes.CELL)) {
                cells.add((BoundedSource) part);
            }
        }
        UiLayout.layout(composer, new RowPolicy(new Spacing(0f, null), bias), modifier == null ? Modifier.Companion : modifier,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, i) -> {
                    for (BoundedSource cell : cells) {
                        UiLayout.layout((Composer) c, BoxPolicies.boxPolicy(new BiasAlignment(-1f, bias.bias), false),
                                ModifierChain.widthIn(Modifier.Companion, cellWidth, cellWidth, 0),
                                (kotlin.jvm.functions.Function2<Object, Object, Object>) (cc, j) -> {
                                    render(content, cell, style, maxLines, overflow, null, (Composer) cc, 0);
                                    return kotlin.Unit.INSTANCE;
                                });
                    }
                    return kotlin.Unit.INSTANCE;
                });
        composer.endRestartGroup().block = new ComposeLambda2(content, node, cellWidth, style, bias, maxLines, overflow, modifier, changed);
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
