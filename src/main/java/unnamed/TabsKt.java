/*
 * The table renderer of the Markdown viewer (a GFM table): the header row in bold, then each row,
 * each through the table's row composable (DialogTitle.render), every cell's text in the table
 * style; the columns share a width in which the longest cell's text fits.
 */
package unnamed;

import kotlin.Unit;
import org.intellij.markdown.flavours.gfm.GFMElementTypes;
import org.intellij.markdown.flavours.gfm.GFMTokenTypes;

public final class TabsKt {
    private TabsKt() {
    }

    public static void create(String content, BoundedSource node, TextStyle style, Composer composer, int changed) {
        float cellWidth = 0f;
        for (Object part : node.items()) {
            BoundedSource row = (BoundedSource) part;
            if (!row.source.is(GFMElementTypes.HEADER) && !row.source.is(GFMElementTypes.ROW)) {
                continue;
            }
            for (Object cellPart : row.items()) {
                BoundedSource cell = (BoundedSource) cellPart;
                if (cell.source.is(GFMTokenTypes.CELL)) {
                    // A character is taken as 0.6 of the font size wide; 16 dp keeps cells apart.
                    cellWidth = Math.max(cellWidth, MarkdownText.inline(content, cell).length() * style.fontSize * 0.6f + 16f);
                }
            }
        }
        float columnWidth = cellWidth;
        TextStyle bold = new TextStyle(style.color, style.fontSize, 700, style.italic, style.lineHeight, style.letterSpacing, style.textAlign, style.fontFamily);
        PanelKit.column(composer, null, 4f, c -> {
            for (Object part : node.items()) {
                BoundedSource row = (BoundedSource) part;
                boolean header = row.source.is(GFMElementTypes.HEADER);
                if (header || row.source.is(GFMElementTypes.ROW)) {
                    DialogTitle.render(content, row, columnWidth, header ? bold : style, (VerticalBias) Alignments.centerVertically, 0, 0, null, c, 0);
                }
            }
            return Unit.INSTANCE;
        });
    }
}
