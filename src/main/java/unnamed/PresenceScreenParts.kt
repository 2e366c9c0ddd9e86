/*
 * The pieces renderPresenceScreen (PresenceScreenHelpers.kt) is built from: its view of the
 * settings (PresenceConfig), the sequences and predicates that turn saved records into each
 * enrolled source's presence evidence, the location and radio estimates, the clock ticker, the
 * list body (PresenceListContent) and the dialogs' slots, drawn with PanelKit like the other
 * hand-written panels.
 *
 * Presence evidence is what a presence check saves (CaptureActionCoroutine): a record whose
 * sources name "presence.<key>" ids and whose evidence tags of kind "presence.<key>" name the
 * device they saw in value (or label). A tag's status is "observed", "not_observed" or
 * "ambiguous"; a tag without status is an observation. collectedAt is when the evidence was taken
 * and observedAt when the device was seen.
 */
package unnamed

import java.text.DateFormat
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/** A composable list body or a screen callback: one argument (the list scope, or null to leave). */
typealias SectionInfo = Function1<Any?, Any?>

/** A function of no arguments (a remembered state's maker, a dialog's dismiss). */
typealias NoArgFunction = Function0<Any?>

/** The detail dialog's record: a presence candidate to enrol. */
typealias RecordDetail = CellRecord

/** An enrolled presence source. */
typealias PresenceSource = PresenceTarget

/** What opens a link or a map from the screen. */
typealias PlatformService = UriOpener

/** Whether the location estimate may use radio (Wi-Fi, cell) readings. */
data class LocationOptions(val radioAllowed: Boolean)

/** The presence screen's view of the settings: enabled ids, enrolled sources and location options. */
data class PresenceConfig(val enabledIds: Set<String>, val sources: List<PresenceSource>, val locationOptions: LocationOptions) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun of(settings: SignalSettings): PresenceConfig {
            val enabled = settings.enabled as Set<String>
            return PresenceConfig(enabled, settings.presenceTargets as List<PresenceSource>, LocationOptions("location.radio" in enabled))
        }
    }
}

val SignalState.presenceConfig: PresenceConfig get() = PresenceConfig.of(settings)

/** The labels a record carries: its source ids ("presence.bluetooth", "location"). */
val CellRecord.labels: Set<String> get() = sources

/** One enrolled source's row: its phase now, when it was last seen and how often. */
data class CacheRow(val id: String, val label: String, val phase: String, val lastSeen: Long?, val recentCount: Int, val uniqueCount: Int)

/** A located point to show and save as a place. */
data class MapMarkerData(val label: String, val latitude: Double, val longitude: Double, val accuracy: Double, val at: Long)

/** Where a record puts the phone, and how sure it is (metres). */
data class LocationEstimate(val latitude: Double, val longitude: Double, val accuracy: Double, val at: Long)

/** Kind 0: each element's items (an Iterable) one after another; other kinds: each element mapped. */
class DerivedSequence(private val source: Sequence<Any?>, private val transform: (Any?) -> Any?, private val kind: Int) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> =
        if (kind == 0) source.flatMap { (transform(it) as Iterable<*>).asSequence() }.iterator() else source.map(transform).iterator()
}

/** The elements for which predicate gives keep. */
class FilterSequence(private val source: Sequence<Any?>, private val keep: Boolean, private val predicate: (Any?) -> Boolean) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = source.filter { predicate(it) == keep }.iterator()
}

/** A record whose presence sources include one the settings enable. */
class ConfigPredicate(val kind: Int, private val config: PresenceConfig) : (Any?) -> Boolean {
    override fun invoke(record: Any?): Boolean =
        (record as CellRecord).labels.any { it.startsWith("presence.") && it in config.enabledIds }
}

/** A record's presence evidence tags. */
class RecordEvidenceLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(record: Any?): Any? = (record as CellRecord).evidence.filter { it.kind.startsWith("presence.") }
}

/** A tag of this source's kind naming its device, taken no later than now. */
class SourceEvidencePredicate(private val source: PresenceSource, private val now: Long, val kind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean {
        val tag = item as EvidenceTag
        return tag.kind == "presence." + source.key && tag.collectedAt <= now &&
            (tag.value.equals(source.name, true) || tag.label.equals(source.name, true))
    }
}

/** Kind 5 and 6: records newest first (then by id); kind 7: a presence tag as Evidence. */
class PresenceRecordOrder(val kind: Int) : Comparator<Any?>, (Any?) -> Any? {
    override fun compare(a: Any?, b: Any?): Int {
        val first = a as CellRecord
        val second = b as CellRecord
        return if (first.timestamp != second.timestamp) second.timestamp.compareTo(first.timestamp) else first.id.compareTo(second.id)
    }

    override fun invoke(item: Any?): Any? {
        val tag = item as EvidenceTag
        return Evidence(tag.value, tag.status ?: "observed", tag.collectedAt, tag.observedAt)
    }
}

/** The remembered flag's first state: kind 3 (sections) expanded, kind 4 (the Wi-Fi filter) off. */
class PresenceFlagInit(val kind: Int) : NoArgFunction {
    override fun invoke(): Any? = MutableState(kind == 3)
}

/** Keeps nowState at the wall-clock time, once a second, while the screen shows. */
class SuspendWrapperHelper(private val nowState: ValueState<*>, private val unused: Any?, val kind: Int) : SuspendBlock {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val tick: suspend () -> Unit = {
            while (true) {
                delay(1000L)
                (nowState as ValueState<Any?>).value = WallClock.now().epochMillis()
            }
        }
        return tick.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/** Location estimates read from a record's location tags (latitude, longitude, accuracyMeters). */
object LocationEstimator {
    /** The newest "location" reading of cell not after now and at most an hour old, or null. */
    fun estimate(cell: CellRecord, now: Long): LocationEstimate? = read(cell, now) { it.kind == "location" }

    internal fun read(cell: CellRecord, now: Long, accept: (EvidenceTag) -> Boolean): LocationEstimate? =
        cell.evidence.filter(accept).mapNotNull { tag ->
            val at = tag.observedAt ?: tag.collectedAt
            val latitude = tag.attributes["latitude"]?.toDoubleOrNull()
            val longitude = tag.attributes["longitude"]?.toDoubleOrNull()
            val accuracy = tag.attributes["accuracyMeters"]?.toDoubleOrNull() ?: tag.accuracy?.toDouble()
            if (latitude == null || longitude == null || accuracy == null || now - at !in 0L..3_600_000L) null
            else LocationEstimate(latitude, longitude, accuracy, at)
        }.maxByOrNull { it.at }
}

object LocationHelpers {
    /** A record with location readings whose location sources (location, location.radio) are all enabled. */
    fun isAllowed(cell: CellRecord, enabledIds: Set<String>): Boolean =
        cell.evidence.any { it.kind == "location" } && cell.labels.filter { it.startsWith("location") }.all { it in enabledIds }
}

object GeoHelpers {
    /** The record's estimate of kind ("radio_location": from radio readings, which the options must allow), or a failure. */
    fun requireEstimate(kind: String, cell: CellRecord, options: PresenceConfig, now: Long): LocationEstimate {
        val radio = kind == "radio_location"
        require(!radio || options.locationOptions.radioAllowed && "location.radio" in options.enabledIds) { "Radio location is off." }
        val tagKind = if (radio) "location.radio" else "location"
        return requireNotNull(LocationEstimator.read(cell, now) { it.kind == tagKind && (!radio || it.status in listOf("estimate", "coarse_estimate")) }) {
            "No $kind estimate in ${cell.id}."
        }
    }
}

/** A record with radio location readings, while location is on in the settings and the options allow radio. */
class RadioPredicate(private val options: PresenceConfig, private val config: PresenceConfig, private val nowState: ValueState<*>, val kind: Int) : (Any?) -> Boolean {
    override fun invoke(record: Any?): Boolean {
        val now = (nowState.value as Number).toLong()
        return "location" in config.enabledIds && options.locationOptions.radioAllowed &&
            (record as CellRecord).evidence.any { it.kind == "location.radio" && it.collectedAt <= now }
    }
}

@Suppress("UNCHECKED_CAST")
private fun ValueState<*>.put(value: Any?) = (this as ValueState<Any?>).setValue(value)

private fun time(at: Long): String = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(at))

private fun phaseText(phase: String): String = when (phase) {
    "observed_repeatedly" -> "seen repeatedly"
    "observed_once" -> "seen once"
    "not_observed" -> "not seen"
    "ambiguous" -> "unclear"
    else -> "unknown"
}

private fun marker(label: String, record: CellRecord?, estimate: LocationEstimate?): MapMarkerData? =
    if (record == null || estimate == null) null else MapMarkerData(label, estimate.latitude, estimate.longitude, estimate.accuracy, estimate.at)

/** A dialog's dismiss: kind 3 closes the place form (false), the others clear what the dialog shows. */
class Factory2(private val state: ValueState<*>, val kind: Int) : NoArgFunction {
    override fun invoke(): Any? {
        state.put(if (kind == 3) false else null)
        return Unit
    }
}

/** A dialog slot over one state: kind 13 is the place form's title (with the place being edited); the others a Cancel button that dismisses. */
class BoundLambda(private val state: ValueState<*>, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (kind == 13) {
            val place = state.value as Place?
            PanelKit.text(c, if (place == null) "Save a place" else "Edit ${place.name}", PanelKit.theme(c).subtitleStyle)
        } else {
            PanelKit.textButton(c, "Cancel", Factory2(state, if (kind == 12) 3 else 0))
        }
        return Unit
    }
}

/** The dialogs' fixed texts. */
object DialogSlots {
    @JvmField val detailTitle: (Any?, Any?) -> Any? = { c, _ -> PanelKit.text(c as Composer, "Enroll this device", PanelKit.theme(c).subtitleStyle); Unit }
    @JvmField val sourceBody: (Any?, Any?) -> Any? = { c, _ ->
        PanelKit.text(c as Composer, "Presence shows when this device was last observed nearby. Signals are observations, not proof of occupancy.", null); Unit
    }
    @JvmField val summaryBody: (Any?, Any?) -> Any? = { c, _ ->
        PanelKit.text(c as Composer, "This location is estimated from saved readings. Save it as a place to check presence there.", null); Unit
    }
}

/** The enrolment dialog's text: the candidate and its label field (kind 23). */
class EnrolmentText(val kind: Int, private val detail: RecordDetail, private val label: ValueState<*>) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        PanelKit.column(c, null, 8f) { column ->
            PanelKit.caption(column, detail.title + " \u00b7 " + (detail.source ?: detail.kind))
            SettingsFormContent.field(column, "Label", label as MutableState)
            Unit
        }
        return Unit
    }
}

/** A dialog's title: the enrolled source (kind 25) or the located point (kind 26). */
class DetailTextLambda(val kind: Int, private val detail: Any) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val title = when (val shown = detail) {
            is PresenceSource -> shown.label + " (" + shown.name + ")"
            is MapMarkerData -> "${shown.label}: %.5f, %.5f \u00b1%.0f m".format(shown.latitude, shown.longitude, shown.accuracy)
            else -> detail.toString()
        }
        PanelKit.text(c, title, PanelKit.theme(c).subtitleStyle)
        return Unit
    }
}

/** A dialog's confirm: kind 8 stops tracking the source, kind 9 saves the point as a place; both close the dialog. */
class DetailConfirmLambda(private val viewModel: LocationViewModel, private val detail: Any, private val state: ValueState<*>, val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        PanelKit.button(composer as Composer, if (kind == 8) "Stop tracking" else "Save as place", {
            val settings = (viewModel.uiState.value as SignalState).settings
            if (kind == 8) {
                val kept = ArrayList((settings.presenceTargets as List<PresenceSource>).filter { it.id != (detail as PresenceSource).id })
                viewModel.updateSettings(SignalSettings.`copy$default`(settings, false, false, 0, null, null, null, null, null, null, false, false, false,
                    null, null, kept, null, null, null, 0, false, false, 0, false, null, 16760831), null)
            } else {
                val point = detail as MapMarkerData
                savePlace(viewModel, null, point.label, "", point.latitude, point.longitude, point.accuracy.toInt().coerceIn(25, 10000))
            }
            state.put(null)
            Unit
        }, true)
        return Unit
    }
}

/**
 * Adds place (a new id) or, when draft is given, updates it (its id and enabled flag kept) in the
 * settings' places, through the first commit's place save (ActionTask kind 2: same id replaced, the
 * saved one last, with 16 places saved only an update).
 */
fun savePlace(viewModel: LocationViewModel, draft: Place?, name: String, note: String, latitude: Double, longitude: Double, radius: Int) {
    ActionTask(latitude, longitude, radius, viewModel, MutableState(draft), MutableState(name), MutableState(note), MutableState(true)).execute()
}

/** The place form's Save: the checked coordinates and radius (all needed) and a name save the place and close the form. */
class SettingsLambda(
    private val latitude: Double?, private val longitude: Double?, private val radius: Int?, private val viewModel: LocationViewModel,
    private val place: ValueState<*>, private val name: ValueState<*>, private val note: ValueState<*>, private val show: ValueState<*>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val ready = latitude != null && longitude != null && radius != null && (name.value as String).isNotBlank()
        PanelKit.button(composer as Composer, "Save place", PanelKit.action {
            if (latitude != null && longitude != null && radius != null) {
                savePlace(viewModel, place.value as Place?, name.value as String, note.value as String, latitude, longitude, radius)
                show.put(false)
            }
        }, ready)
        return Unit
    }
}

/** The place form's fields. */
class FieldLambda(
    private val name: ValueState<*>, private val latitude: ValueState<*>, private val longitude: ValueState<*>,
    private val radius: ValueState<*>, private val note: ValueState<*>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        PanelKit.column(composer as Composer, null, 8f) { c ->
            SettingsFormContent.field(c, "Name", name as MutableState)
            SettingsFormContent.field(c, "Latitude", latitude as MutableState)
            SettingsFormContent.field(c, "Longitude", longitude as MutableState)
            SettingsFormContent.field(c, "Radius (m, 25-10000)", radius as MutableState)
            SettingsFormContent.field(c, "Address or note", note as MutableState)
            Unit
        }
        return Unit
    }
}

/** The system back key leaves the screen through callback(null). */
object PresenceBinder {
    fun bind(flags: Int, viewModel: LocationViewModel, callback: SectionInfo, composer: ComposerState, settings: SignalState) {
        BackHandlers.handle(true, { callback(null) }, composer, 0, 0)
    }
}

/** The presence screen's list: sources and their presence, candidates to enrol, location, signals, places and recent checks, then the scan options. */
class PresenceListContent(
    private val sectionName: String, private val config: PresenceConfig, private val recent: List<CellRecord>, private val state: SignalState,
    private val viewModel: LocationViewModel, private val latestCellRec: Any?, private val placeCandidate: CellRecord?,
    private val callback: SectionInfo, private val placeEnrichment: CellRecord?, private val nowState: ValueState<*>,
    private val placeResult: ValueState<*>, private val placeName: ValueState<*>, private val latitude: ValueState<*>,
    private val longitude: ValueState<*>, private val radius: ValueState<*>, private val placeNote: ValueState<*>,
    private val showPlaceDialog: ValueState<*>, private val wifiRecord: CellRecord?, private val networkRecord: CellRecord?,
    private val cellularRecord: CellRecord?, private val locationRecord: CellRecord?, private val radioEstimateRecord: CellRecord?,
    private val locationRadioRecord: CellRecord?, private val latestRadioRec: Any?, private val expanded: MutableFlag,
    private val metrics: List<CacheRow>, private val sourceDetail: ValueState<*>, private val wifiExpanded: MutableFlag,
    private val detail: ValueState<*>, private val detailText: ValueState<*>, private val platform: PlatformService,
    private val summaryDetail: ValueState<*>,
) : SectionInfo {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).item(null, qh1 { _, composer, _ ->
            PanelKit.column(composer as Composer, ModifierChain.fillMaxWidth(Modifier.Companion), 12f) { c -> body(c); Unit }
            Unit
        })
        // The first commit's scan options: the presence source switches, Scan now (scanPresence) and Allow access.
        scope.item(null, SignalSettingsScreen(state.settings, state, viewModel, 0))
        return Unit
    }

    private fun body(c: Composer) {
        val now = (nowState.value as Number).toLong()
        ScreenPanelsKt.SectionHeading("Presence", c, 6)
        if (state.presenceStatus.isNotBlank()) PanelKit.text(c, state.presenceStatus, null)
        PanelKit.caption(c, DelayUtils.countLabel(config.sources.size.toLong(), "enrolled source") + " \u00b7 " + metrics.size + " with their signal on")
        PanelKit.row(c, null, 8f) { r ->
            PanelKit.outlinedButton(r, if (expanded.value == true) "Hide sources" else "Show sources", PanelKit.action { expanded.setValue(expanded.value != true) }, true)
            PanelKit.textButton(r, "Done", PanelKit.action { callback(null) })
            Unit
        }
        if (expanded.value == true) {
            for (row in metrics) {
                PanelKit.text(c, row.label + ": " + phaseText(row.phase), null)
                PanelKit.caption(c, (row.lastSeen?.let { "Last seen " + time(it) } ?: "Not seen recently") + " \u00b7 " +
                    DelayUtils.countLabel(row.recentCount.toLong(), "sighting") + " in 5 min \u00b7 " + DelayUtils.countLabel(row.uniqueCount.toLong(), "recent sighting"))
                val source = config.sources.firstOrNull { it.id == row.id }
                if (source != null) PanelKit.textButton(c, "About " + row.label, PanelKit.action { sourceDetail.put(source) })
            }
        }
        for (candidate in state.presenceCandidates) {
            val record = candidate as CellRecord
            PanelKit.textButton(c, "Enroll " + record.title, PanelKit.action { detailText.put(record.title); detail.put(record) })
        }
        val located = (latestCellRec as CellRecord?)?.let { marker("Location", it, LocationEstimator.estimate(it, now)) }
        val radio = (latestRadioRec as CellRecord?)?.let { record ->
            marker("Radio location", record, runCatching { GeoHelpers.requireEstimate("radio_location", record, config.copy(locationOptions = LocationOptions(true)), now) }.getOrNull())
        }
        for (point in listOfNotNull(located, radio)) {
            PanelKit.text(c, "%s: %.5f, %.5f \u00b1%.0f m".format(point.label, point.latitude, point.longitude, point.accuracy), null)
            PanelKit.row(c, null, 8f) { r ->
                PanelKit.textButton(r, "Details", PanelKit.action { summaryDetail.put(point) })
                PanelKit.textButton(r, "Open map", PanelKit.action { platform.openUri("geo:${point.latitude},${point.longitude}") })
                Unit
            }
        }
        for ((name, record) in listOf("Nearby place" to (placeCandidate ?: placeEnrichment), "Radio estimate" to (radioEstimateRecord ?: locationRadioRecord),
            "Network" to networkRecord, "Cellular" to cellularRecord, "Location reading" to locationRecord)) {
            if (record != null) PanelKit.caption(c, name + ": " + record.title + " \u00b7 " + time(record.timestamp))
        }
        if (wifiRecord != null) {
            PanelKit.textButton(c, if (wifiExpanded.value == true) "Hide Wi-Fi and Bluetooth" else "Wi-Fi and Bluetooth", PanelKit.action { wifiExpanded.setValue(wifiExpanded.value != true) })
            if (wifiExpanded.value == true) {
                wifiRecord.evidence.filter { it.kind == "wifi" || it.kind == "bluetooth" }.forEach { PanelKit.caption(c, it.summary) }
            }
        }
        PanelKit.text(c, "Places", PanelKit.theme(c).subtitleStyle)
        for (place in state.settings.placeFences) {
            val p = place as Place
            PanelKit.textButton(c, p.name + " \u00b7 " + p.radiusMeters + " m", PanelKit.action {
                placeResult.put(p); placeName.put(p.name); latitude.put(p.latitude.toString()); longitude.put(p.longitude.toString())
                radius.put(p.radiusMeters.toString()); placeNote.put(p.address ?: ""); showPlaceDialog.put(true)
            })
        }
        PanelKit.outlinedButton(c, "Add place", PanelKit.action {
            placeResult.put(null); placeName.put(located?.label ?: ""); latitude.put(located?.latitude?.toString() ?: "")
            longitude.put(located?.longitude?.toString() ?: ""); radius.put("150")
            placeNote.put(""); showPlaceDialog.put(true)
        }, true)
        if (recent.isNotEmpty()) {
            PanelKit.text(c, "Recent presence checks", PanelKit.theme(c).subtitleStyle)
            for (record in recent) PanelKit.caption(c, record.title + " \u00b7 " + time(record.timestamp) + " \u00b7 " + record.labels.joinToString())
        }
    }
}
