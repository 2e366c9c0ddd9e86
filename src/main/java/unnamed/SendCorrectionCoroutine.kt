/*
 * Stores a signal record, and for the "correct" action also saves a correction request built from
 * the original output, the selected output's content and the replacement text, with a new id and
 * the current time.
 */
package unnamed

internal suspend fun SendCorrectionCoroutine(
    owner: AppService,
    record: SignalMemory,
    action: String,
    originalOutput: String,
    selectedOutput: SignalMemory,
    replacementText: String,
) {
    val store = owner.repository()
    store.insertRecord(record)
    if (action == "correct") {
        val correctionStore = owner.repository()
        correctionStore.saveCorrection(
            CorrectionRequest(
                AppService.newId(),
                originalOutput,
                owner.now(),
                selectedOutput.text,
                replacementText,
            ),
        )
    }
}
