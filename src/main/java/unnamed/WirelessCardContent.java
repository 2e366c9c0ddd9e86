/*
 * Renders a wireless-environment card in a composable UI: any variant other than 0 draws a titled
 * section whose content is a new instance of this class with variant 0, and variant 0 draws the
 * body. The body reads EvidenceTag lists from two CellRecords. From record it builds text lines
 * summarizing Wi-Fi rssi readings, recorded states, advertised security values and the Bluetooth
 * rssi count, then shows that record's card. From networkRecord it shows the latest device.network
 * tag and, when the kinds differ, that record's card. Each startGroup has a matching endGroup on
 * every branch, so both sides of a condition open a group with its own key even when nothing is
 * drawn.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public final class WirelessCardContent implements TriFunction {
    /**
     * Selects the branch of apply: 0 draws the card body, and any other value draws the section
     * wrapper around a variant-0 copy.
     */
    public final int variant;
    /**
     * Record whose tags supply the Wi-Fi and Bluetooth summaries; when null, only a guidance text
     * is drawn in their place.
     */
    public final CellRecord record;
    /**
     * Passed unchanged to SignalCards.recordCard for both records.
     */
    public final GetRecords getRecords;
    /**
     * Record searched for the latest device.network tag; when null, that whole part is skipped
     * with an empty group.
     */
    public final CellRecord networkRecord;

    public WirelessCardContent(CellRecord record, GetRecords getRecords, CellRecord networkRecord, int variant) {
        this.variant = variant;
        this.record = record;
        this.getRecords = getRecords;
        this.networkRecord = networkRecord;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        int variant = this.variant;
        Object unit = UnitResult.INSTANCE;
        CellRecord networkRecord = this.networkRecord;
        GetRecords getRecords = this.getRecords;
        CellRecord record = this.record;
        switch (variant) {
            case 0:
                {
                    ColumnBlock columnScope = (ColumnBlock) scope;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    columnScope.getClass();
                    // When shouldCompose returns false, skipGroup is called and nothing below is
                    // emitted on this pass.
                    if (composer.shouldCompose(flags & 1, (flags & 0x11) != 16)) {
                        // A null record shows one guidance line instead of the summaries and
                        // record card; the networkRecord part below still runs.
                        if (record == null) {
                            composer.startGroup(-1550372406);
                            UiText.text("No saved wireless readings. Choose Wi-Fi or Bluetooth sources in Settings, then capture.",
                                    null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                                    ((ThemeColors) composer.current(ThemeKey.INSTANCE)).contentColor, composer, 6, 0, 131070);
                            composer.endGroup(false);
                        } else {
                            Iterable tags = record.evidence;
                            composer.startGroup(-816722358);
                            composer.startGroup(-1550365186);
                            tags.getClass();
                            // Only tags whose kind is wifi and whose name is rssi count as
                            // access-point observations here.
                            ArrayList wifiReadings = new ArrayList<>();
                            for (Object item : tags) {
                                EvidenceTag tag = (EvidenceTag) item;
                                if (Objects2.areEqual(tag.kind, "wifi") && Objects2.areEqual(tag.name, "rssi")) {
                                    wifiReadings.add(item);
                                }
                            }
                            Iterable lines;
                            // With no matching Wi-Fi readings, a single fallback line replaces the
                            // three summary lines.
                            if (wifiReadings.isEmpty()) {
                                lines = CollectionUtils2.listOfOne("No retained access-point measurements in this record.");
                            } else {
                                String[] texts = new String[3];
                                // groupCounts counts readings per key chosen through ItemList(8);
                                // channelCounts counts per key chosen through ItemList(9), sorts
                                // the entries with SortComparator(17) and keeps at most the first
                                // six.
                                Map groupCounts = IntentContract.countByLabel(new ItemList(8, wifiReadings));
                                List channelCounts = CollectionUtils.take(
                                        CollectionUtils.sortedWith(
                                                (Iterable) IntentContract.countByLabel(new ItemList(9, wifiReadings)).entrySet(),
                                                new SortComparator(17)),
                                        6);
                                // Example: five readings give a first line beginning "5 retained
                                // access-point observations ·", followed by the group counts
                                // joined through LabelFormatter(9).
                                texts[0] = wifiReadings.size() + " retained access-point observations \u00b7 "
                                        + CollectionUtils.joinToString((Iterable) groupCounts.entrySet(), null, null, null,
                                                new LabelFormatter(9), 31);
                                texts[1] = "Observed channel counts: "
                                        .concat(CollectionUtils.joinToString(channelCounts, null, null, null,
                                                new LabelFormatter(10), 31));
                                texts[2] = "Counts describe received advertisements, not channel utilization or people.";
                                lines = CollectionUtils2.listOf(texts);
                            }
                            for (String line : (Iterable<String>) lines) {
                                UiText.text(line, null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                                        ((ThemeColors) composer.current(ThemeKey.INSTANCE)).contentColor, composer, 0, 0, 131070);
                            }
                            composer.endGroup(false);
                            // radioTags keeps every wifi or bluetooth tag whatever its name, and
                            // it feeds the states, security and Bluetooth sections below.
                            ArrayList radioTags = new ArrayList<>();
                            for (Object item : tags) {
                                EvidenceTag tag = (EvidenceTag) item;
                                if (!Objects2.areEqual(tag.kind, "wifi") && !Objects2.areEqual(tag.kind, "bluetooth")) {
                                    continue;
                                }
                                radioTags.add(item);
                            }
                            // Underscores in each state become spaces, and the states are
                            // deduplicated and sorted before joining, so two tags in the same
                            // state give one entry.
                            ArrayList states = new ArrayList<>(CollectionUtils2.sizeOrDefault(radioTags, 10));
                            for (EvidenceTag tag : (ArrayList<EvidenceTag>) radioTags) {
                                states.add(StringBytes.replace(tag.status, '_', ' '));
                            }
                            UiText.text("Recorded states: ".concat(CollectionUtils.joinToString(
                                    CollectionUtils.sorted(CollectionUtils.toSet(states)), null, null, null, null, 63)),
                                    null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                                    ((ThemeColors) composer.current(ThemeKey.INSTANCE)).contentColor, composer, 0, 0, 131070);
                            // Tags without a security attribute are skipped; if none has one, the
                            // line is omitted, but a group with its own key is still opened and
                            // closed.
                            ArrayList securities = new ArrayList<>();
                            for (EvidenceTag tag : (ArrayList<EvidenceTag>) radioTags) {
                                String security = (String) tag.attributes.get("security");
                                if (security != null) {
                                    securities.add(security);
                                }
                            }
                            Collection securityValues = CollectionUtils.sorted(CollectionUtils.toSet(securities));
                            if (!securityValues.isEmpty()) {
                                composer.startGroup(-1550350399);
                                UiText.text("Advertised security: ".concat(CollectionUtils.joinToString(securityValues, null, null,
                                        null, null, 63)),
                                        null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                                        ((ThemeColors) composer.current(ThemeKey.INSTANCE)).contentColor, composer, 0, 0, 131070);
                            } else {
                                composer.startGroup(-816126972);
                            }
                            composer.endGroup(false);
                            ArrayList bluetoothTags = new ArrayList<>();
                            for (Object item : radioTags) {
                                if (Objects2.areEqual(((EvidenceTag) item).kind, "bluetooth")) {
                                    bluetoothTags.add(item);
                                }
                            }
                            // The Bluetooth line appears only when some radio tag is bluetooth,
                            // and it counts only those named rssi: three bluetooth tags with one
                            // rssi give a count of 1.
                            if (!bluetoothTags.isEmpty()) {
                                composer.startGroup(-1550343457);
                                int rssiCount;
                                if (bluetoothTags.isEmpty()) {
                                    rssiCount = 0;
                                } else {
                                    rssiCount = 0;
                                    for (EvidenceTag tag : (ArrayList<EvidenceTag>) bluetoothTags) {
                                        // The count is checked for wrapping below zero, which
                                        // calls countOverflow before throwing.
                                        if (Objects2.areEqual(tag.name, "rssi") && ++rssiCount < 0) {
                                            CollectionUtils2.countOverflow();
                                            throw null;
                                        }
                                    }
                                }
                                UiText.text(TextConcat.prepend(rssiCount, " retained Bluetooth signal readings"), null, 0L, 0L,
                                        0L, 0L, 0, false, 0, 0,
                                        ((ThemeColors) composer.current(ThemeKey.INSTANCE)).contentColor, composer, 0, 0, 131070);
                            } else {
                                composer.startGroup(-815882940);
                            }
                            composer.endGroup(false);
                            CellRecordCompanion recordCompanion = CellRecord.Companion;
                            // The record card follows the summaries inside the outer group opened
                            // for a non-null record, and that group is closed right after.
                            SignalCards.recordCard(record, getRecords, composer, 0);
                            composer.endGroup(false);
                        }
                        // networkRecord is handled independently of record, so its part can appear
                        // even when record is null.
                        if (networkRecord != null) {
                            composer.startGroup(-815766256);
                            List networkTags = networkRecord.evidence;
                            // Latest "device.network" entry, searched from the end
                            ListIterator iterator = networkTags.listIterator(networkTags.size());
                            Object found;
                            // The backward loop leaves found null when it reaches the start with
                            // no match, so an empty tag list also yields null.
                            do {
                                if (!iterator.hasPrevious()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.previous();
                            } while (!Objects2.areEqual(((EvidenceTag) found).kind, "device.network"));
                            EvidenceTag network = (EvidenceTag) found;
                            // With no device.network tag nothing is drawn, but a group is still
                            // opened so the start and end calls stay paired.
                            if (network == null) {
                                composer.startGroup(-271635217);
                            } else {
                                composer.startGroup(-271635216);
                                // The connected network's ssid label is drawn first, then its
                                // observation card with a fixed caption.
                                UiText.text(NetworkLabels.label(network.value), null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                                        ((ThemeColors) composer.current(ThemeKey.INSTANCE)).contentColor, composer, 0, 0, 131070);
                                EvidenceTagCompanion tagCompanion = EvidenceTag.Companion;
                                SignalCards.observationCard(network, "Connected network at capture", composer, 56, 0);
                            }
                            composer.endGroup(false);
                            // networkRecord's own card is shown only when its kind differs from
                            // record's kind; with a null record the comparison is against null, so
                            // the card shows unless networkRecord.kind is also null.
                            if (!Objects2.areEqual(networkRecord.kind, record != null ? record.kind : null)) {
                                composer.startGroup(406886607);
                                CellRecordCompanion recordCompanion = CellRecord.Companion;
                                SignalCards.recordCard(networkRecord, getRecords, composer, 0);
                            } else {
                                composer.startGroup(-271379590);
                            }
                            composer.endGroup(false);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-815766257);
                            composer.endGroup(false);
                        }
                        // The closing note is drawn on every composed pass, whichever branches ran
                        // above.
                        UiText.text("An open advertisement does not establish working internet access. Saved readings describe their capture time.",
                                null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                                ((ThemeColors) composer.current(ThemeKey.INSTANCE)).contentColor, composer, 6, 0, 131070);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            default:
                {
                    SectionScope sectionScope = (SectionScope) scope;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    sectionScope.getClass();
                    if (composer.shouldCompose(flags & 1, (flags & 0x11) != 16)) {
                        // The section uses fixed key, title and subtitle strings; its content is
                        // variant 0 of this class holding the same three values, wrapped by
                        // ComposableLambdas.lambda.
                        PresenceCards.section("presence.wireless", "Wireless environment", "Saved Wi-Fi and Bluetooth context",
                                ComposableLambdas.lambda(516821886,
                                        new WirelessCardContent(record, getRecords, networkRecord, 0), composer),
                                composer, 3510);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
        }
    }
}
