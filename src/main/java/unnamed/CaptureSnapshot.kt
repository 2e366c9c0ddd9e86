/*
 * The settings a capture or question is made with, as the coroutines hold them: the answer
 * provider, model, endpoint and profile, the signals enabled for capture, the lookup sources and
 * their filters, the watch devices and, for a draft, the record ids in scope.
 */
package unnamed

data class CaptureSnapshot(
    @JvmField val provider: String = "",
    @JvmField val model: String = "",
    @JvmField val endpoint: String = "",
    @JvmField val profile: String = "",
    @JvmField val mode: String = "",
    @JvmField val enabledSignals: Set<String> = emptySet(),
    @JvmField val enabledSources: Set<String> = emptySet(),
    @JvmField val sourceRegion: String = "",
    @JvmField val sourceScope: String = "",
    @JvmField val sourceLanguage: String = "",
    @JvmField val sourceAllowList: Set<String> = emptySet(),
    @JvmField val sourceBlockList: Set<String> = emptySet(),
    @JvmField val sourceLimit: Int = 0,
    @JvmField val sourceWindow: Int = 0,
    @JvmField val deviceIds: Set<String> = emptySet(),
    @JvmField val scopeIds: List<String> = emptyList(),
    @JvmField val learningEnabled: Boolean = false,
) {
    // LiveSnapshotSaver: the signals enabled for capture, under the name it compares them by.
    val sources: Set<String> get() = enabledSignals
}
