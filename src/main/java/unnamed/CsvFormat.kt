/*
 * The CSV form of a records export, as the selection export (SignalExportCoroutine) writes it: the
 * History CSV's header (csvHeader) and one line per record (toCsvLine), its memories column naming
 * the texts of the given memories that the record names.
 */
package unnamed

object CsvFormat {
    const val header: String = csvHeader

    fun row(record: CellRecord, memories: List<SignalMemory>): String = record.toCsvLine(memories)
}
