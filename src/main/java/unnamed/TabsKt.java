/*
 * The table renderer of the Markdown viewer (a GFM table): the header row in bold, then each row,
 * every cell's text in the table style; a column is as wide as its longest cell's text needs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.intellij.markdown.flavours.gfm.GFMElementTypes;
import org.intellij.markdown.flavours.gfm.GFMTokenTypes;

public final class TabsKt {
    private TabsKt() {
    }

    public static void create(String content, BoundedSource node, TextStyle style, Composer composer, int changed) {
        List<List<String>> rows = new ArrayList<>();
        int headerRows = 0;
        int columns = 0;
        for (Object part : node.items()) {
            BoundedSource row = (BoundedSource) part;
            boolean header = row.source.is(GFMElementTypes.HEADER);
            if (!header && !row.source.is(GFMElementTypes.ROW)) {
                continue;
            }
            List<String> cells = new ArrayList<>();
            for (Object cellPart : row.items()) {
                BoundedSource cell = (BoundedSource) cellPart;
                if (cell.source.is(GFMTokenTypes.CELL)) {
                    cells.add(MarkdownText.inline(content, cell));
                }
            }
            if (header) {
                headerRows++;
            }
            rows.add(cells);
            columns = Math.max(columns, cells.size());
        }
        // A character is taken as 0.6 of the font size wide; 16 dp keeps cells apart.
        float[] widths = new float[columns];
        for (List<String> cells : rows) {
            for (int i = 0; i < cells.size(); i++) {
                widths[i] = Math.max(widths[i], cells.get(i).length() * style.fontSize * 0.6f + 16f);
            }
        }
        TextStyle bold = new TextStyle(style.color, style.fontSize, 700, style.italic, style.lineHeight, style.letterSpacing, style.textAlign, style.fontFamily);
        int boldRows = headerRows;
        PanelKit.column(composer, null, 4f, c -> {
            for (int r = 0; r < rows.size(); r++) {
                List<String> cells = rows.get(r);
                TextStyle cellStyle = r < boldRows ? bold : style;
                PanelKit.row(c, null, 0f, row -> {
                    for (int i = 0; i < cells.size(); i++) {
                        Modifier width = ModifierChain.widthIn(Modifier.Companion, widths[i], widths[i], 0);
                        ButtonText.Text(cells.get(i), width, 0L, 0L, 0L, 0L, 0, false, 0, 0, cellStyle, row, 0, 0, 131068);
                    }
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        });
    }
}
