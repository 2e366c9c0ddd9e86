/*
 * Renders a history search panel from captured state and returns Unit.INSTANCE. After the heading and a
 * close/retry row, it shows a query field bound to startDate that submits through
 * SearchSubmitAction. A record-type picker, date-filter controls and a range summary follow, then
 * a toggle that reveals start/end date fields and a source picker. Below come a date-order hint
 * when showDateRange is set, a HistoryActionRow holding most of the captured state, and the
 * loading, error, result-count and freshness lines read from filterState. Each callback object is
 * cached through P and j0 and rebuilt only when the values it captures report a change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;

public final class HistoryContent implements qh1 {

    public final u83 sourceFilter;

    public final u83 showFilters;

    public final u83 sourceId;

    public final u83 startDate;

    public final u83 startDateText;

    public final u83 endDateText;

    public final u83 recordType;

    public final SignalState sourceOptions;

    public final ScopedHistory filterState;

    public final ch1 onRetry;

    public final PageRequest timeBasis;

    public final ch1 onClose;

    public final AppService scope;

    public final IsoDate endDateError;

    public final IsoDate startDateError;

    public final boolean hasUnappliedChanges;

    public final boolean showDateRange;

    /**
     * Only stores its arguments. The u83 values are read with getValue during A, and the same
     * instances are handed to the setters, toggles and rows built there.
     */
    public HistoryContent(boolean showDateRange, ScopedHistory filterState, u83 sourceFilter, AppService scope, PageRequest timeBasis, u83 startDate, u83 recordType, u83 showFilters, IsoDate startDateError, u83 startDateText, IsoDate endDateError, u83 endDateText, SignalState sourceOptions, u83 sourceId, boolean hasUnappliedChanges, ch1 onClose, ch1 onRetry) {
        this.showDateRange = showDateRange;
        this.filterState = filterState;
        this.sourceFilter = sourceFilter;
        this.scope = scope;
        this.timeBasis = timeBasis;
        this.startDate = startDate;
        this.recordType = recordType;
        this.showFilters = showFilters;
        this.startDateError = startDateError;
        this.startDateText = startDateText;
        this.endDateError = endDateError;
        this.endDateText = endDateText;
        this.sourceOptions = sourceOptions;
        this.sourceId = sourceId;
        this.hasUnappliedChanges = hasUnappliedChanges;
        this.onClose = onClose;
        this.onRetry = onRetry;
    }

    @Override
    public final Object A(Object obj, Object obj2, Object obj3) {
        ol2 receiver = (ol2) obj;
        final jj1 $composer = (jj1) obj2;
        int intValue = ((Integer) obj3).intValue();
        receiver.getClass();
        boolean endInvalid = true;
        // S gets bit 0 of the Integer argument and whether bits 0 and 4 differ from 16. For
        // example, 17 gives (1, true) and 16 gives (0, false); when S returns false, the whole
        // panel is skipped.
        if ($composer.S(intValue & 1, (intValue & 0x11) != 16)) {
            ScreenPanelsKt.SectionHeading("History", $composer, 6);
            // The in6.i block passed to zr6.a holds an ActionRowContent of kind 2 wired to onClose
            // and onRetry.
            zr6.a(null, new im(8.0F, new Density2(0)), null, null, 0, 0, in6.i(1505336625, new ActionRowContent(this.onClose, this.onRetry, 2), $composer), $composer, 1572912, 61);
            cm5.b("Find saved readings and answers.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
            u83 startDate = this.startDate;
            String str = (String) startDate.getValue();
            FillModifier fillWidth = y55.a;
            se2 options = new se2(0, 119);
            boolean showDateRange = this.showDateRange;
            boolean changed = $composer.g(showDateRange);
            ScopedHistory filterState = this.filterState;
            boolean changed1 = changed | $composer.h(filterState);
            u83 sourceFilter = this.sourceFilter;
            boolean changed2 = changed1 | $composer.f(sourceFilter);
            AppService scope = this.scope;
            boolean changed3 = changed2 | $composer.h(scope);
            PageRequest timeBasis = this.timeBasis;
            boolean changed4 = changed3 | $composer.h(timeBasis);
            Object object11 = $composer.P();
            EmptyMarker empty = kd0.a;
            // SearchSubmitAction captures five values. If any of the five change checks is true,
            // or P returns kd0.a, a fresh one is built and stored with j0; otherwise the object
            // from P is reused as the search callback.
            if (changed4 || object11 == empty) {
                SearchSubmitAction submitAction = new SearchSubmitAction(showDateRange, filterState, scope, timeBasis, sourceFilter);
                $composer.j0(submitAction);
                object11 = submitAction;
            }
            mh1 onSearch = (mh1) object11;
            re2 actions = new re2(47, onSearch);
            boolean z3 = $composer.f(startDate);
            Object object8 = $composer.P();
            if (z3 || object8 == empty) {
                // Rebuilt only when startDate reports a change; each TextStateSetter in this
                // method gets its own number, 11 to 15, and its own u83.
                object8 = new TextStateSetter(startDate, 11);
                $composer.j0(object8);
            }
            eq6.d(str, (mh1) object8, fillWidth, false, null, sb6.U, null, false, null, options, actions, true, 0, 0, null, null, $composer, 1573248, 12779520, 8159160);
            u83 recordType = this.recordType;
            String str3 = (String) recordType.getValue();
            // The ids all, captures, conversations and reports pair with labels; the picker gets
            // recordType's current value and its setter.
            List list = x80.p(new uj3[]{new uj3("all", "All records"), new uj3("captures", "Captures"), new uj3("conversations", "Conversations"), new uj3("reports", "Reports and imports")});
            boolean changed5 = $composer.f(recordType);
            Object object12 = $composer.P();
            if (changed5 || object12 == empty) {
                object12 = new TextStateSetter(recordType, 12);
                $composer.j0(object12);
            }
            ScreenPanelsKt.ProviderPicker("Record type", str3, list, false, (mh1) object12, $composer, 390, 8);
            u83 startDateText = this.startDateText;
            u83 endDateText = this.endDateText;
            SignalState sourceOptions = this.sourceOptions;
            zr6.a(null, new im(8.0F, new Density2(0)), null, null, 0, 0, in6.i(1404558120, new DateFilterContent(startDateText, endDateText, sourceFilter, scope, timeBasis, filterState, sourceOptions), $composer), $composer, 1572912, 61);
            // When jc5.L holds for both date texts, no summary is shown. Otherwise each side falls
            // back to "any time" where jc5.L holds: if only the start text satisfies it and the
            // end text is E, the line reads "Saved any time through E".
            if (jc5.L((String) startDateText.getValue()) && jc5.L((String) endDateText.getValue())) {
                // Every branch in this method, even an empty one, calls a0 with its own constant
                // and is closed by p(false), so the calls stay paired whichever way a condition
                // goes.
                $composer.a0(17669270);
                $composer.p(false);
            } else {
                $composer.a0(-415075895);
                String startDateValue = (String) startDateText.getValue();
                String from = jc5.L(startDateValue) ? "any time" : startDateValue;
                String endDateValue = (String) endDateText.getValue();
                String through = !jc5.L(endDateValue) ? endDateValue : "any time";
                cm5.b("Saved " + from + " through " + through, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((ThemeColors) $composer.j(wu5.a)).captionStyle, $composer, 0, 0, 131070);
                $composer.p(false);
            }
            u83 showFilters = this.showFilters;
            boolean changed6 = $composer.f(showFilters);
            Object obj7 = $composer.P();
            if (changed6 || obj7 == empty) {
                // StateToggle 18 becomes db6.c's callback, and the button content is a
                // ToggleContent on the same showFilters state.
                obj7 = new StateToggle(showFilters, 18);
                $composer.j0(obj7);
            }
            db6.c((ch1) obj7, null, false, null, null, null, in6.i(879068681, new ToggleContent(showFilters, 19), $composer), $composer, 805306368, 510);
            boolean filtersShown = (Boolean) showFilters.getValue();
            u83 sourceId = this.sourceId;
            if (filtersShown) {
                $composer.a0(17849504);
                String startValue = (String) startDateText.getValue();
                // True only when jc5.L fails for the start text and no startDateError is set; it
                // becomes eq6.d's eighth argument.
                boolean startInvalid = !jc5.L((String) startDateText.getValue()) && this.startDateError == null;
                boolean changed7 = $composer.f(startDateText);
                Object obj11 = $composer.P();
                if (changed7 || obj11 == empty) {
                    obj11 = new TextStateSetter(startDateText, 13);
                    $composer.j0(obj11);
                }
                eq6.d(startValue, (mh1) obj11, fillWidth, false, null, sb6.V, null, startInvalid, null, null, null, true, 0, 0, null, null, $composer, 1573248, 12582912, 8249272);
                String endDateValue3 = (String) endDateText.getValue();
                // endInvalid starts true at its declaration and is cleared here under the mirror
                // of startInvalid's condition; it is read only inside this branch.
                if (jc5.L((String) endDateText.getValue()) || this.endDateError != null) {
                    endInvalid = false;
                }
                boolean changed8 = $composer.f(endDateText);
                Object obj6 = $composer.P();
                if (changed8 || obj6 == empty) {
                    obj6 = new TextStateSetter(endDateText, 14);
                    $composer.j0(obj6);
                }
                eq6.d(endDateValue3, (mh1) obj6, fillWidth, false, null, sb6.W, null, endInvalid, null, null, null, true, 0, 0, null, null, $composer, 1573248, 12582912, 8249272);
                String sourceValue = (String) sourceId.getValue();
                // The source list always starts with an empty-id "All sources" entry, followed by
                // one (id, label) pair per SourceOption, in the order of sourceOptions.sources.
                List list2 = x80.o(new uj3("", "All sources"));
                Iterable sources = sourceOptions.sources;
                ArrayList entries = new ArrayList<>(x80.g(sources, 10));
                for (SourceOption option : (Iterable<SourceOption>) sources) {
                    String id = option.id;
                    String label = option.label;
                    entries.add(new uj3(id, label));
                }
                ArrayList list3 = w80.b0(list2, entries);
                boolean changed9 = $composer.f(sourceId);
                Object obj10 = $composer.P();
                if (changed9 || obj10 == empty) {
                    obj10 = new TextStateSetter(sourceId, 15);
                    $composer.j0(obj10);
                }
                ScreenPanelsKt.ProviderPicker("Source", sourceValue, list3, false, (mh1) obj10, $composer, 6, 8);
                cm5.b(ComposeUpdater.l("Dates use capture or save time in ", timeBasis.timeZone, ". Measurement periods remain in each record."), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((ThemeColors) $composer.j(wu5.a)).captionStyle, $composer, 0, 0, 131070);
                $composer.p(false);
            } else {
                $composer.a0(18516438);
                $composer.p(false);
            }
            y33 modifier = y33.a;
            // showDateRange gates this hint and is also captured by the submit action and the
            // action row.
            if (showDateRange) {
                $composer.a0(-415043636);
                Object obj11 = $composer.P();
                if (obj11 == empty) {
                    // SemanticsSetter objects 22, 23 and 24 capture nothing, so each is built
                    // once, when P returns kd0.a, and reused afterwards.
                    obj11 = new SemanticsSetter(22);
                    $composer.j0(obj11);
                }
                cm5.b("Use valid dates with the start on or before the end.", ch4.a(modifier, false, (mh1) obj11), ((ThemeColors) $composer.j(h90.a)).error, 0L, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262136);
            } else {
                $composer.a0(18702934);
            }
            $composer.p(false);
            boolean hasUnappliedChanges = this.hasUnappliedChanges;
            // HistoryActionRow receives the query, date, source and record-type states plus
            // hasUnappliedChanges, so its actions work on the same state objects as the fields
            // above.
            zr6.a(null, new im(8.0F, new Density2(0)), null, null, 0, 0, in6.i(1950950761, new HistoryActionRow(sourceFilter, scope, timeBasis, filterState, showDateRange, startDate, startDateText, endDateText, sourceId, recordType, hasUnappliedChanges), $composer), $composer, 1572912, 61);
            boolean loading = filterState.loading;
            long updatedAt = filterState.updatedAt;
            // A progress indicator appears only while filterState.loading is true; updatedAt is
            // read here but used only at the end.
            if (loading) {
                $composer.a0(-415021412);
                fv3.b(y55.a, 0L, 0L, 0, 0.0F, $composer, 6);
            } else {
                $composer.a0(19284246);
            }
            $composer.p(false);
            // The error line shows when jc5.L fails for filterState.error and is drawn with the error
            // colour of the theme read from h90.a.
            if (!jc5.L(filterState.error)) {
                $composer.a0(-415018365);
                String error = filterState.error;
                Object obj6 = $composer.P();
                if (obj6 == empty) {
                    obj6 = new SemanticsSetter(23);
                    $composer.j0(obj6);
                }
                cm5.b(error, ch4.a(modifier, false, (mh1) obj6), ((ThemeColors) $composer.j(h90.a)).error, 0L, 0L, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262136);
            } else {
                $composer.a0(19446934);
            }
            $composer.p(false);
            String resultText = DelayUtils.countLabel(filterState.totalCount, "result");
            int selectedCount = ((Set) sourceFilter.getValue()).size();
            // For example, with resultText R and a sourceFilter set of two entries, the line reads
            // "R · 2 selected".
            String summary = new StringBuilder(resultText).append(" \u00b7 ").append(selectedCount).append(" selected").toString();
            Object obj12 = $composer.P();
            if (obj12 == empty) {
                obj12 = new SemanticsSetter(24);
                $composer.j0(obj12);
            }
            cm5.b(summary, ch4.a(modifier, false, (mh1) obj12), 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262140);
            // Pending filter edits take precedence: the apply reminder replaces the freshness
            // note, which otherwise shows only when updatedAt is positive, formatted by
            // ScreenPanelsKt.formatTimestamp.
            if (hasUnappliedChanges) {
                $composer.a0(-415008571);
                cm5.b("Apply changed filters before using these results.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                $composer.p(false);
            } else {
                if (updatedAt > 0L) {
                    $composer.a0(-415005241);
                    cm5.b(ComposeUpdater.l("Updated ", ScreenPanelsKt.formatTimestamp(updatedAt), " \u00b7 refresh for new records."), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((ThemeColors) $composer.j(wu5.a)).captionStyle, $composer, 0, 0, 131070);
                } else {
                    $composer.a0(19857622);
                }
                $composer.p(false);
            }
        } else {
            // Only V runs when S returns false, and the method still returns Unit.INSTANCE.
            $composer.V();
        }
        return Unit.INSTANCE;
    }
}
