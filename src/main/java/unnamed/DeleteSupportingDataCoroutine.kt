/*
 * Deletes a set of records plus all of their descendants, then repairs the data that depended on
 * them. When request.enabled is set, the seeds are every message, session and saved question;
 * otherwise they are request.keys. The repository expands the seeds into one key set, and that set
 * drives forget and deletion markers, the bulk saveAll, session sample adjustments, an index
 * refresh and the re-creation of kept notes. Memories and removed messages are read before saveAll
 * runs; the index refresh comes after it.
 */
package unnamed

internal suspend fun AppService.deleteSupportingData(request: FilterSpec, allowedIds: Set<String>) {
        val repo = repository()
        val seeds = if (request.enabled) {
            buildSet {
                repo.filterMessages(0L) { _, message -> add(message.id) }
                repo.getSessions().forEach { add("s:${it.id}") }
                repo.getSavedQuestions().forEach { add("q:${it.id}") }
            }
        } else {
            request.keys
        }
        // The optional memoryId joins the seeds as an "m:" key; when it is null, listOfNotNull
        // adds nothing.
        val expanded = repo.getDescendants(seeds + listOfNotNull(request.memoryId?.let { "m:$it" }))
        val expandedMemories = repo.getMemories().filter { expanded.contains("m:${it.id}") }
        // Only memories whose id is in allowedIds and whose status is "confirmed" or "note" are
        // later re-created as standalone notes.
        val offeredNotes = expandedMemories.filter { memory ->
            memory.id in allowedIds && memory.state in listOf("confirmed", "note")
        }
        this.deletedKeys.addAll(expanded)
        expandedMemories.forEach { memory ->
            val hash = repo.indexHash(memory.fingerprint)
            repo.storeEncrypted("forgot:$hash", "forgotten", "1")
        }
        expanded.filter { it.startsWith("hc:") }.forEach { key ->
            repo.storeEncrypted("deleted:$key", "health_deleted", "1")
        }
        // Keys that match no message yield null and are dropped by mapNotNull.
        val removedMessages = expanded.mapNotNull { repo.getMessage(it) }
        // Number of removed observations per session
        val removedObservationCounts = removedMessages
            .filter { it.kind == "observation" }
            .groupingBy { it.sessionId }
            .eachCount()
        repo.deleteKeys(expanded)
        repo.getSessions().forEach { session ->
            val removedSamples = removedObservationCounts[session.id] ?: return@forEach
            repo.saveSession(
                session.copy(
                    sampleCount = (session.sampleCount - removedSamples).coerceAtLeast(0),
                    statusMessage = "Some saved samples were deleted."
                )
            )
        }
        this.reload()
        // Each kept memory's text goes into a new record with a fresh random id and the key
        // "note:<id>".
        offeredNotes.forEach { memory ->
            val newId = AppService.newId()
            repo.insertRecord(
                SignalMemory(
                    newId,
                    "note:$newId",
                    "note",
                    memory.text,
                    now(),
                    now(),
                    now(),
                    emptySet<String>(),
                    emptyList<Any>(),
                    "You kept this statement as a personal note while deleting its supporting evidence.",
                    emptySet<String>(),
                    0, emptySet<String>(), 0
                )
            )
        }
        // If the export directory does not exist, listFiles returns null and nothing is deleted.
        this.context.cacheDir.resolve("signal-export").listFiles()?.forEach { it.delete() }
}
