/*
 * The local change summary of a saved reading (CaptureActionCoroutine.saveChangeSummary): the
 * reading is compared (SampleDerivation's rules) with the newest earlier loaded record that is
 * compatible with it: of the same kind and watch, sharing a source. None: null.
 */
package unnamed

object HashUtils {
    @JvmStatic
    fun summarizeChanges(reading: CellRecord, history: List<*>, enabledSignals: Set<String>, id: String, now: Long, settings: CaptureSnapshot): CellRecord? {
        val earlier = history.map { it as CellRecord }.filter {
            it.id != reading.id && it.timestamp < reading.timestamp && it.kind == reading.kind &&
                it.watchId == reading.watchId && it.sources.any { source -> source in reading.sources }
        }
        if (earlier.isEmpty()) return null
        val analysis = SampleDerivation.derive(reading, earlier, enabledSignals, AppService.sourceTag(), now, settings) ?: return null
        return analysis.copy(id = id, title = "Local change summary", evidence = analysis.evidence.mapIndexed { index, tag -> tag.copy(recordId = "$id:$index") })
    }
}
