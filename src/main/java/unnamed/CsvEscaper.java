/*
 * One cell of a CSV export. A text cell that a spreadsheet would take for a formula (starting with
 * =, +, -, @, a tab or a carriage return) gets a leading apostrophe; a numeric cell is left as it
 * is, so negative readings stay numbers. A cell holding a comma, a quote or a line break is then
 * quoted, its quotes doubled. A null cell is empty.
 */
package unnamed;

public final class CsvEscaper {
    private CsvEscaper() {
    }

    public static String formatCell(String value, boolean numeric) {
        if (value == null) {
            return "";
        }
        String cell = value;
        if (!numeric && !cell.isEmpty() && "=+-@\t\r".indexOf(cell.charAt(0)) >= 0) {
            cell = "'" + cell;
        }
        if (cell.indexOf(',') >= 0 || cell.indexOf('"') >= 0 || cell.indexOf('\n') >= 0 || cell.indexOf('\r') >= 0) {
            cell = "\"" + cell.replace("\"", "\"\"") + "\"";
        }
        return cell;
    }
}
