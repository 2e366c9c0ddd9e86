/*
 * Renders one item of an indexed list in one of two layouts, chosen by variant: a session summary
 * whose record list can be expanded and paged, or a single record card. P receives an item scope,
 * an index into items, a composer and a change mask, and either runs its body with
 * items.get(index) or calls composer.V(). Both layouts share the record click callback, the
 * AppService and the SignalState snapshot. In the session layout, the expanded flag and the
 * visible record count are stored through the composer and rebuilt when composer.f(sessionId)
 * returns true or nothing is stored yet.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * The two constructors differ only in parameter order, so the order of arguments at the call site
 * decides which variant is built.
 */
public final class SessionRecordsContent implements rh1 {
    // 0: one session with its expandable record list, 1: a single record card
    public final int variant;
    public final List items;
    public final SignalState state;
    public final AppService viewModel;
    public final mh1 onRecordClick;

    /**
     * Builds variant 1, so items must hold CellRecord values, because P casts each item to
     * CellRecord.
     */
    public SessionRecordsContent(List list, mh1 onRecordClick, AppService appService, SignalState signalState) {
        this.variant = 1;
        this.items = list;
        this.onRecordClick = onRecordClick;
        this.viewModel = appService;
        this.state = signalState;
    }

    /**
     * Builds variant 0, so items must hold SignalKey values, because P casts each item to
     * SignalKey.
     */
    public SessionRecordsContent(List list, SignalState signalState, AppService appService, mh1 onRecordClick) {
        this.variant = 0;
        this.items = list;
        this.state = signalState;
        this.viewModel = appService;
        this.onRecordClick = onRecordClick;
    }

    @Override
    public final Object P(Object obj, Object obj2, Object obj3, Object obj4) {
        kotlin.Unit unit = Unit.INSTANCE;
        mh1 callback = this.onRecordClick;
        List list = this.items;
        switch (this.variant) {
            case 0:
                ol2 itemScope = (ol2) obj;
                int index = ((Number) obj2).intValue();
                jj1 composer = (jj1) obj3;
                int changed = ((Number) obj4).intValue();
                // When the mask has no bit of 6 set, it gets 4 or 2 from composer.f(itemScope).
                // Bits of 48 are filled in the same way with 32 or 16 from composer.d(index).
                if ((changed & 6) == 0) {
                    changed |= composer.f(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                // composer.S gets bit 0 of the mask and whether (changed & 147) differs from 146.
                // For example, changed 146 gives false, and changed 178 gives 146 too, because bit
                // 32 is outside 147. The body is skipped in favour of composer.V() only as
                // composer.S decides.
                if (composer.S(changed & 1, (changed & 147) != 146)) {
                    // index must be within items, because list.get throws otherwise.
                    SignalKey signalKey = (SignalKey) list.get(index);
                    composer.a0(-1886255029);
                    String sessionId = signalKey.id;
                    int savedCount = signalKey.sampleCount;
                    boolean sessionChanged = composer.f(sessionId);
                    Object expandedValue = composer.P();
                    nw empty = kd0.a;
                    // expanded starts as FALSE for each stored session id, so a new session always
                    // shows collapsed.
                    if (sessionChanged || expandedValue == empty) {
                        expandedValue = ec6.c(Boolean.FALSE);
                        composer.j0(expandedValue);
                    }
                    u83 expanded = (u83) expandedValue;
                    boolean sessionChanged2 = composer.f(sessionId);
                    Object visibleCountValue = composer.P();
                    if (sessionChanged2 || visibleCountValue == empty) {
                        // The visible count starts at 10 and is raised only through
                        // FlagAction(visibleCount, 1).
                        visibleCountValue = ec6.c(10);
                        composer.j0(visibleCountValue);
                    }
                    u83 visibleCount = (u83) visibleCountValue;
                    cm5.b(ScreenPanelsKt.formatTimestamp(signalKey.startedAt), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((uu5) composer.j(wu5.a)).m, composer, 0, 0, 131070);
                    // The summary joins the type with underscores turned into spaces, the
                    // formatted label, and the saved capture count. The missed part is appended
                    // only when missedCount is above zero.
                    cm5.b(ComposeUpdater.builderOf(qc5.s(signalKey.type, '_', ' '), " · ", PreferenceSection.formatLabel(signalKey.labelDetail, signalKey.label), " · ", DelayUtils.countLabel(savedCount, "saved capture")).append(signalKey.missedCount > 0 ? Checks.join(signalKey.missedCount, " · ", " missed") : "").toString(), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // The notice replaces the count only when attemptCount is 0 and savedCount is
                    // positive. For example, attempts 0 with 3 saved shows the notice, while
                    // attempts 0 with 0 saved shows the count label.
                    cm5.b((signalKey.attemptCount != 0 || savedCount <= 0) ? DelayUtils.countLabel(signalKey.attemptCount, "collection attempt") : "Attempt count was not recorded for this session.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((uu5) composer.j(wu5.a)).l, composer, 0, 0, 131070);
                    cm5.b(signalKey.description, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((uu5) composer.j(wu5.a)).l, composer, 0, 0, 131070);
                    // The toggle action and the ClickHandler passed to ch4.a wrap the same
                    // expanded holder. Each is cached and rebuilt only when composer.f(expanded)
                    // is true.
                    boolean expandedChanged = composer.f(expanded);
                    Object toggle = composer.P();
                    if (expandedChanged || toggle == empty) {
                        toggle = new FlagAction(expanded, 0);
                        composer.j0(toggle);
                    }
                    ch1 toggleAction = (ch1) toggle;
                    b43 buttonModifier = y55.f(y33.a, 48.0f);
                    boolean expandedChanged2 = composer.f(expanded);
                    Object semantics = composer.P();
                    if (expandedChanged2 || semantics == empty) {
                        semantics = new ClickHandler(1, expanded);
                        composer.j0(semantics);
                    }
                    db6.c(toggleAction, ch4.a(buttonModifier, false, (mh1) semantics), false, null, null, null, in6.i(606259745, new ComposableLabelContent(4, expanded), composer), composer, 805306368, 508);
                    // The record list, paging and history controls are built only while expanded
                    // holds true.
                    if (((Boolean) expanded.getValue()).booleanValue()) {
                        composer.a0(-1885184476);
                        Iterable iterable = this.state.records;
                        ArrayList arrayList = new ArrayList();
                        // Keeps only the records whose sessionId matches, as tested by m32.c.
                        // Records of other sessions in state.records never appear under this
                        // session.
                        for (Object record : iterable) {
                            if (m32.c(((CellRecord) record).sessionId, sessionId)) {
                                arrayList.add(record);
                            }
                        }
                        List sortedRecords = w80.n0(arrayList, new SortComparator(1));
                        // The count covers the records loaded in state.records only, which is why
                        // the text warns that others may be missing.
                        cm5.b(ComposeUpdater.h(sortedRecords.size(), " loaded records from this session. Other records may be outside this history page or deleted."), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((uu5) composer.j(wu5.a)).l, composer, 0, 0, 131070);
                        cm5.b("Coverage counts describe stored rows, including unavailable outcomes. They are not a count of successful measurements or complete session coverage.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((uu5) composer.j(wu5.a)).l, composer, 6, 0, 131070);
                        composer.a0(493393225);
                        // Iterates the list that w80.o0 returns for the sorted records and the
                        // current visible count.
                        for (CellRecord cellRecord : (List<CellRecord>) w80.o0(sortedRecords, ((Number) visibleCount.getValue()).intValue())) {
                            gm6.a(null, 0.0f, 0L, composer, 0);
                            cm5.b(ComposeUpdater.concat(ScreenPanelsKt.formatTimestamp(cellRecord.timestamp), " · ", qc5.s(cellRecord.status, '_', ' ')), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((uu5) composer.j(wu5.a)).m, composer, 0, 0, 131070);
                            // A record with no coverage entries gets a fixed notice instead of
                            // CoverageDetails, which takes state.sources.
                            if (!cellRecord.coverage.isEmpty()) {
                                composer.a0(-693537418);
                                SessionRecordRowsKt.CoverageDetails(cellRecord, this.state.sources, composer, 0);
                                composer.p(false);
                            } else {
                                composer.a0(-693535152);
                                cm5.b("Detailed coverage was not saved with this record.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((uu5) composer.j(wu5.a)).l, composer, 6, 0, 131070);
                                composer.p(false);
                            }
                            // The open action is rebuilt when either the callback or the record
                            // changes, so a click always reaches the current callback with this
                            // row's record.
                            boolean recordChanged = composer.f(callback) | composer.h(cellRecord);
                            Object openRecord = composer.P();
                            if (recordChanged || openRecord == empty) {
                                openRecord = new RecordAction(0, callback, cellRecord);
                                composer.j0(openRecord);
                            }
                            db6.c((ch1) openRecord, null, false, null, null, null, in6.i(1252655592, new RecordButtonLabel(cellRecord, 0), composer), composer, 805306368, 510);
                        }
                        composer.p(false);
                        // The show-more button appears only when more sorted records exist than
                        // the visible count. For example, 25 records with a count of 10 show it,
                        // and 10 records with a count of 10 do not.
                        if (sortedRecords.size() > ((Number) visibleCount.getValue()).intValue()) {
                            composer.a0(493412259);
                            boolean visibleCountChanged = composer.f(visibleCount);
                            Object showMore = composer.P();
                            if (visibleCountChanged || showMore == empty) {
                                showMore = new FlagAction(visibleCount, 1);
                                composer.j0(showMore);
                            }
                            db6.c((ch1) showMore, null, false, null, null, null, in6.i(642844267, new PagedRecordsContent(1, sortedRecords, visibleCount), composer), composer, 805306368, 510);
                            composer.p(false);
                        } else {
                            composer.a0(-1883930588);
                            composer.p(false);
                        }
                        // The load-more button calls loadMoreHistory on the AppService. It is
                        // enabled only while neither loading nor loadingMoreHistory is set, so it
                        // can't start a second load during one in progress.
                        if (this.state.historyHasMore) {
                            composer.a0(493418973);
                            AppService appService = this.viewModel;
                            boolean serviceChanged = composer.h(appService);
                            Object loadMore = composer.P();
                            if (serviceChanged || loadMore == empty) {
                                // The dispatcher is cached and rebuilt only when
                                // composer.h(appService) is true.
                                ActionDispatcher actionDispatcher = new ActionDispatcher(0, appService, Reporter.class, "loadMoreHistory", "loadMoreHistory()V", 0, 27);
                                composer.j0(actionDispatcher);
                                loadMore = actionDispatcher;
                            }
                            db6.b((ch1) ((xc2) loadMore), null, !this.state.busy && !this.state.historyLoading, null, null, null, null, in6.i(1694908671, new ComposableLabelContent(5, this.state), composer), composer, 805306368, 506);
                            composer.p(false);
                        } else {
                            composer.a0(-1883666716);
                            composer.p(false);
                        }
                        // The cap note is shown only when state.historyCapped is set.
                        if (this.state.historyCapped) {
                            composer.a0(493427380);
                            cm5.b("Showing the 1000 most recently loaded records. Search History to find older ones.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((uu5) composer.j(wu5.a)).l, composer, 0, 0, 131070);
                        } else {
                            composer.a0(-1883476252);
                        }
                        // Closes the group opened for the cap note, then the group opened before
                        // the record list. On every path each a0 call is matched by exactly one
                        // p(false).
                        composer.p(false);
                        composer.p(false);
                    } else {
                        composer.a0(-1883462364);
                        composer.p(false);
                    }
                    // Closes the group opened with the session summary, whether or not the list
                    // was expanded.
                    composer.p(false);
                } else {
                    composer.V();
                }
                return unit;
            // Any variant other than 0 takes this branch, and only variant 1 is ever built.
            default:
                ol2 itemScope2 = (ol2) obj;
                int index2 = ((Number) obj2).intValue();
                jj1 composer2 = (jj1) obj3;
                int changed2 = ((Number) obj4).intValue();
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.f(itemScope2) ? 4 : 2;
                }
                if ((changed2 & 48) == 0) {
                    changed2 |= composer2.d(index2) ? 32 : 16;
                }
                if (composer2.S(changed2 & 1, (changed2 & 147) != 146)) {
                    // items must hold CellRecord values here, and index must be within the list.
                    CellRecord cellRecord2 = (CellRecord) list.get(index2);
                    composer2.a0(-1969769875);
                    cm5.b(ScreenPanelsKt.formatTimestamp(cellRecord2.timestamp), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    cm5.b(RecordText.describe(cellRecord2), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    // The actions row receives the callback, the record, the AppService and the
                    // state, with 8.0f passed to im.
                    zr6.a(null, new im(8.0f, new Density2(0)), null, null, 0, 0, in6.i(-445043996, new RecordCardActions(callback, cellRecord2, this.viewModel, this.state), composer2), composer2, 1572912, 61);
                    composer2.p(false);
                } else {
                    composer2.V();
                }
                return unit;
        }
    }
}
