/*
 * Three composable bodies over one CellRecord, a SignalState and a ch1 callback, chosen by kind in
 * A. Kind 0 shows a button, the time, a title, a source and status line and an optional watch
 * line; kind 1 hands everything to SummaryPanels.recordSummary; any other kind explains why
 * analysis is unavailable and adds a settings button. Each branch calls composer.V instead when
 * composer.S returns false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;

// Three composable bodies for a saved record, selected by kind.
public final class CaptureSummaryComposable implements qh1 {
    public final int kind;
    public final Action clock;
    public final CellRecord record;
    public final SignalState state;

    /**
     * This constructor always selects kind 0.
     */
    public CaptureSummaryComposable(Action clock, CellRecord record, SignalState rss) {
        this.kind = 0;
        this.clock = clock;
        this.record = record;
        this.state = rss;
    }

    public CaptureSummaryComposable(CellRecord record, SignalState state, Action clock, int kind) {
        this.kind = kind;
        this.record = record;
        this.state = state;
        this.clock = clock;
    }

    @Override
    public Object A(Object signalState, Object constraints, Object changedFlags) {
        Object unit = Unit.INSTANCE;
        int n = this.kind;
        SignalState rss = this.state;
        CellRecord record = this.record;
        switch (n) {
            case 0: {
                ol2 column = (ol2) signalState;
                jj1 composer = (jj1) constraints;
                int changed = (Integer) changedFlags;
                // composer.S gets bit 0 of changed and whether changed & 0x11 differs from 16;
                // changed values such as 16 or 18 make that second argument false.
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    IconButtons.iconButton(this.clock, null, false, null, null, null, ComposableLambdas.headerContent, composer, 805306368, 510);
                    long timestamp = record.timestamp;
                    String watchId = record.watchId;
                    cm5.b(RecordFormat.formatTime(timestamp), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((uu5) composer.j(wu5.a)).m, composer, 0, 0, 131070);
                    String label = record.title;
                    // The title becomes "Capture" only when m32.c holds both for kind against
                    // "capture" and for label against "Capture current context".
                    RecordFormat.title(m32.c(record.kind, "capture") && m32.c(label, "Capture current context") ? "Capture" : label, composer, 0);
                    String source = record.provider;
                    String summary;
                    // "local" reads "Saved on this device"; sources outside localSources whose
                    // detail fails jc5.L show the source name, " · " and the detail; all others
                    // show the name alone.
                    if (m32.c(source, "local")) {
                        summary = "Saved on this device";
                    } else {
                        String detail = record.detail;
                        summary = !LocalModelRegistry.localSources.contains(source) && !jc5.L(detail) ? ComposeUpdater.concat(RecordFormat.sourceName(source), " \u00b7 ", detail) : RecordFormat.sourceName(source);
                    }
                    Iterable parts = x80.p(new String[]{summary, StatusLabels.labelFor(record.status)});
                    // Parts for which jc5.L holds are dropped before joining, so such a status
                    // label leaves the summary alone with no trailing separator.
                    ArrayList nonBlank = new ArrayList<>();
                    for (Object part : parts) {
                        if (!jc5.L((String) part)) {
                            nonBlank.add(part);
                        }
                    }
                    cm5.b(w80.P(nonBlank, " \u00b7 ", null, null, null, 62), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142);
                    if (!jc5.L(watchId)) {
                        // Each path calls a0 with its own key, and composer.p(false) below follows
                        // either one.
                        composer.a0(575914532);
                        Iterator iterator = rss.watches.iterator();
                        Object candidate;
                        // Linear search for the first watch whose id equals watchId; when none
                        // matches, the raw watchId is shown after "Watch: ".
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!((DeviceEntry) candidate).id.equals(watchId));
                        DeviceEntry watch = (DeviceEntry) candidate;
                        cm5.b("Watch: ".concat(watch != null ? watch.name : watchId), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 262142);
                    } else {
                        composer.a0(673572605);
                    }
                    composer.p(false);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 1: {
                ol2 column = (ol2) signalState;
                jj1 composer = (jj1) constraints;
                int changed = (Integer) changedFlags;
                if (composer.S(changed & 1, (changed & 0x11) != 16 ? true : false)) {
                    CellRecord.Companion companion = CellRecord.Companion;
                    // SignalState.$stable shifted left by 3 becomes the flags argument of
                    // recordSummary.
                    int flags = SignalState.$stable << 3;
                    SummaryPanels.recordSummary(record, rss, this.clock, composer, flags);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                ol2 column = (ol2) signalState;
                jj1 composer = (jj1) constraints;
                int changed = (Integer) changedFlags;
                if (composer.S(changed & 1, (changed & 0x11) != 16 ? true : false)) {
                    EligibilityRules rules = HistoryEligibility.rules;
                    // The text depends only on isEligible for the record and
                    // rss.settings.enabled: false gives the disabled-sources message, true
                    // the provider-key message.
                    cm5.b(!HistoryEligibility.isEligible(record, rss.settings.enabled)
                            ? "Some sources used in this record are currently disabled. You can inspect the saved readings here; enable their sources in Settings before analysis."
                            : "Add a provider key and model in Settings to analyze these saved readings. The capture stays available without a key.",
                            null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // The same ch1 callback drives this button and the one in kind 0; only the
                    // content lambda differs.
                    IconButtons.iconButton(this.clock, null, false, null, null, null, ComposableLambdas.settingsContent, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }
}
