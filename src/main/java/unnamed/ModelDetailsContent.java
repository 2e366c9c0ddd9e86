/*
 * Fills a lazy list for one CellRecord by adding items to an ItemProvider in a fixed order. The
 * order is header, top bar, optional footer and child sections, details, an optional fallback,
 * attachments, a memory section, links and a model section, then one item per record entry. Each
 * item wraps a content object built from the record, the SignalState and one of the stored
 * callbacks. Which optional sections are added depends on readiness, on whether the record's
 * collections are empty and on the current settings snapshot.
 */
package unnamed;

import kotlin.Unit;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ModelDetailsContent implements Callback2 {
    public final CellRecord model;
    public final SignalState settings;
    public final Action header;
    public final AppService topBar;
    public final Action footer;
    public final Callback2 child;
    public final Action summary;
    public final RecordAction primaryAction;
    public final RecordAction secondaryAction;
    public final Action details;
    public final Action extras;
    public final Action fallback;

    public ModelDetailsContent(CellRecord model, SignalState settings, Action header, AppService topBar, Action footer, Callback2 child, Action summary, RecordAction primaryAction, RecordAction secondaryAction, Action details, Action extras, Action fallback) {
        this.model = model;
        this.settings = settings;
        this.header = header;
        this.topBar = topBar;
        this.footer = footer;
        this.child = child;
        this.summary = summary;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.details = details;
        this.extras = extras;
        this.fallback = fallback;
    }

    @Override
    public final Object compose(Object obj) {
        // obj must be a LazyListScope. The sections are added in the order of the item calls
        // below.
        LazyListScope provider = (LazyListScope) obj;
        provider.getClass();
        CellRecord model = this.model;
        SignalState settings = this.settings;
        CaptureSummaryComposable headerContent = new CaptureSummaryComposable(this.header, model, settings);
        LazyListScope.item$default(provider, null, new ub0(-200517819, headerContent, true), 3);
        TopBarComposable topBarContent = new TopBarComposable(model, settings, this.topBar, 1);
        LazyListScope.item$default(provider, null, new ub0(-1962303748, topBarContent, true), 3);
        // The footer is added only when RecordChecks.isReady passes. Readiness is checked again
        // for the child section rather than reusing this result.
        boolean ready = RecordChecks.isReady(model);
        Map memory = model.memory;
        List items = model.evidence;
        if (ready) {
            CaptureSummaryComposable footerContent = new CaptureSummaryComposable(model, settings, this.footer, 1);
            LazyListScope.item$default(provider, null, new ub0(1246533408, footerContent, true), 3);
        }
        boolean stillReady = RecordChecks.isReady(model);
        Callback2 child = this.child;
        if (stillReady) {
            ChildComposable childContent = new ChildComposable(model, settings, child, 1);
            LazyListScope.item$default(provider, null, new ub0(1379488791, childContent, true), 3);
        }
        // The details section is always added and receives the summary, both record actions,
        // details and extras.
        DetailsComposable detailsContent = new DetailsComposable(this.summary, settings, model, this.primaryAction, this.secondaryAction, this.details, this.extras, 0);
        LazyListScope.item$default(provider, null, new ub0(1101371005, detailsContent, true), 3);
        // The fallback needs at least one record item. It is added when the record fails the
        // enabled filter, when the snapshot provider is not among the configured providers, or
        // when the snapshot model is blank. For example, a blank model with a configured provider
        // still adds it.
        if (!items.isEmpty()) {
            EligibilityRules config = HistoryEligibility.rules;
            SignalSettings snapshot = settings.settings;
            if (!HistoryEligibility.isEligible(model, snapshot.enabled) || !settings.configuredProviders.contains(snapshot.provider) || StringsKt.isBlank(snapshot.model)) {
                CaptureSummaryComposable fallbackContent = new CaptureSummaryComposable(model, settings, this.fallback, 2);
                LazyListScope.item$default(provider, null, new ub0(148196248, fallbackContent, true), 3);
            }
        }
        if (!model.attachments.isEmpty()) {
            // Attachments reuse the child callback and are built with 2, where the child section
            // above uses 1.
            ChildComposable attachmentsContent = new ChildComposable(model, settings, child, 2);
            LazyListScope.item$default(provider, null, new ub0(-1083096295, attachmentsContent, true), 3);
        }
        // One shared empty-section item comes before the memory entries, and only when at least
        // one entry exists.
        if (!memory.isEmpty()) {
            LazyListScope.item$default(provider, null, SharedLambdas.EMPTY_SECTION, 3);
        }
        // Each memory entry must have a String key and a Number value. Its item gets a key made
        // from the prefix "memory:" and the entry key, while every other item passes null as its
        // key.
        for (Map.Entry entry : (Set<Map.Entry>) memory.entrySet()) {
            String key = (String) entry.getKey();
            long jLongValue = ((Number) entry.getValue()).longValue();
            String strKeyFor = ComposeUpdater.concat("memory:", key);
            MemoryComposable memoryContent = new MemoryComposable(settings, jLongValue, key, child);
            LazyListScope.item$default(provider, strKeyFor, new ub0(-2140158112, memoryContent, true), 2);
        }
        if (!model.links.isEmpty()) {
            ExtrasComposable linksContent = new ExtrasComposable(13, model, settings);
            LazyListScope.item$default(provider, null, new ub0(749285915, linksContent, true), 3);
        }
        // The model section is always added.
        FallbackComposable modelContent = new FallbackComposable(model, 1);
        LazyListScope.item$default(provider, null, new ub0(-129921538, modelContent, true), 3);
        // Adds items.size() entries in one call. ItemsFactory and RecordDetailComposable both
        // receive the same items list.
        int size = items.size();
        TypeFactory itemsFactory = new TypeFactory(15, items);
        RecordDetailComposable recordContent = new RecordDetailComposable(items, settings, 3);
        provider.items(size, null, itemsFactory, new ub0(802480018, recordContent, true));
        return Unit.INSTANCE;
    }
}
