/*
 * The root screen's main pages, written plainly over PanelKit: OverviewScreen (Today, the page the
 * app opens on), OnboardingScreen (first-run setup), TopicScreen (saved records by topic),
 * SourcesScreen (the signal sources and what each has recorded) and StatusOverlay (the install
 * or model status shown over the pages while there is one).
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MainScreens {
    /** How many of the latest records the overview lists. */
    static final int RECENT = 5;

    private MainScreens() {
    }

    /**
     * Today: the status line, ask and refresh buttons, what is stored (records, sources, watches),
     * the latest records (a tap opens one), and buttons to every other page: history, topics,
     * sources, home, tools and settings through their callbacks, captures, records and the watch
     * through onNavigate.
     */
    public static void OverviewScreen(SignalState state, LocationViewModel viewModel, Clock onShowAsk, Clock onRefresh, Clock onShowHistory,
            Function1 onNavigate, Clock onShowTopics, Clock onShowSources, Function1 onOpenDetail, Clock onShowHome, Clock onShowTools,
            Clock onShowSettings, Composer composer, int changed) {
        composer.startReplaceGroup(1367040671);
        // The page opens with the first commit's "Right now" header (ComposableActionLambda kind 18).
        PanelKit.page(new ComposableActionLambda(18), composer, c -> {
            PanelKit.text(c, state.status, null);
            PanelKit.row(c, null, 8f, row -> {
                PanelKit.button(row, "Ask a question", onShowAsk, !state.busy);
                PanelKit.outlinedButton(row, "Refresh readings", onRefresh, !state.busy);
                return Unit.INSTANCE;
            });
            PanelKit.caption(c, DelayUtils.countLabel(state.records.size(), "saved record") + " \u00b7 "
                    + DelayUtils.countLabel(state.sources.size(), "source") + " \u00b7 " + DelayUtils.countLabel(state.watches.size(), "watch"));
            ScreenPanelsKt.SectionHeading("Recent", c, 6);
            recordButtons(c, latest(state.records, RECENT), onOpenDetail, "Nothing saved yet. Capture readings or ask a question.");
            ScreenPanelsKt.SectionHeading("Explore", c, 6);
            Layouts.flowRow(null, new Spacing(8f, null), new Spacing(8f, null), null, 0, 0, (qh1) (scope, row, flags) -> {
                Composer r = (Composer) row;
                PanelKit.outlinedButton(r, "History", onShowHistory, true);
                PanelKit.outlinedButton(r, "Topics", onShowTopics, true);
                PanelKit.outlinedButton(r, "Sources", onShowSources, true);
                PanelKit.outlinedButton(r, "Captures", open(onNavigate, Page.Captures), true);
                PanelKit.outlinedButton(r, "Records", open(onNavigate, Page.Records), true);
                PanelKit.outlinedButton(r, "Watch", open(onNavigate, Page.Watch), true);
                PanelKit.outlinedButton(r, "Home", onShowHome, true);
                PanelKit.outlinedButton(r, "Tools", onShowTools, true);
                PanelKit.outlinedButton(r, "Settings", onShowSettings, true);
                return Unit.INSTANCE;
            }, c, 0, 0);
            return Unit.INSTANCE;
        }, null);
        composer.endReplaceGroup();
    }

    /**
     * First-run setup: what the app does, a choice of answer provider, and Start, which stores the
     * choice with setup marked complete and then calls onFinish with the provider.
     */
    public static void OnboardingScreen(int changed, LocationViewModel viewModel, Function1 onFinish, Composer composer, SignalState state) {
        composer.startReplaceGroup(-1190483106);
        MutableState provider = ProgressBarKey.rememberSaved("onboarding.provider", new ConfigDefault(14, state.settings), composer);
        PanelKit.page(composer, c -> {
            ScreenPanelsKt.SectionHeading("Welcome to Signal Station", c, 6);
            PanelKit.text(c, "Signal Station records the radio and environment signals around this phone, keeps them encrypted on "
                    + "the device and answers questions about them.", null);
            PanelKit.caption(c, "Choose who answers your questions. On-device models keep everything on this phone.");
            ScreenPanelsKt.ProviderPicker("Answers by", (String) provider.getValue(), ScreenPanelsKt.providerOptions, true,
                    new TextStateSetter(provider, 0), c, 0, 0);
            PanelKit.button(c, "Start", (Function0<Object>) () -> {
                ScreenActions.completeOnboarding(viewModel, (String) provider.getValue());
                onFinish.invoke(provider.getValue());
                return Unit.INSTANCE;
            }, true);
            return Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }

    /**
     * Saved records grouped by topic (their category; records without one under Other), each
     * group under a heading with its count; a tap opens a record. The field test and back buttons
     * come first.
     */
    public static void TopicScreen(SignalState state, LocationViewModel viewModel, Clock onBack, Function1 onOpenDetail, Clock onOpenFieldTest,
            Composer composer, int changed) {
        composer.startReplaceGroup(2009713525);
        LinkedHashMap<String, List<CellRecord>> topics = new LinkedHashMap<>();
        for (Object item : latest(state.records, Integer.MAX_VALUE)) {
            CellRecord record = (CellRecord) item;
            String topic = record.category == null || TextChecks.isBlank(record.category) ? "Other" : record.category;
            topics.computeIfAbsent(topic, key -> new ArrayList<>()).add(record);
        }
        PanelKit.page(composer, c -> {
            PanelKit.row(c, null, 8f, row -> {
                IconButtons.iconButton(onBack, null, true, null, null, null, SharedLambdas.backIcon, row, 0, 0);
                ScreenPanelsKt.SectionHeading("Topics", row, 6);
                return Unit.INSTANCE;
            });
            PanelKit.outlinedButton(c, "Field test", onOpenFieldTest, true);
            c.startReplaceGroup(topics.isEmpty() ? 0 : 1);
            if (topics.isEmpty()) {
                PanelKit.caption(c, "No saved records yet.");
            }
            c.endReplaceGroup();
            for (Map.Entry<String, List<CellRecord>> topic : topics.entrySet()) {
                c.startReplaceGroup(topic.getKey().hashCode());
                ScreenPanelsKt.SectionHeading(topic.getKey() + " (" + topic.getValue().size() + ")", c, 0);
                recordButtons(c, topic.getValue(), onOpenDetail, "");
                c.endReplaceGroup();
            }
            return Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }

    /**
     * The signal sources, each with how many saved records came from it and its latest one (a tap
     * opens it), then buttons to the captures and the watch, and back.
     */
    public static void SourcesScreen(SignalState state, LocationViewModel viewModel, Function1 onOpenDetail, Clock onBack, Clock onCaptures,
            Clock onWatch, Composer composer, int changed) {
        composer.startReplaceGroup(-602781934);
        List records = latest(state.records, Integer.MAX_VALUE);
        PanelKit.page(composer, c -> {
            PanelKit.row(c, null, 8f, row -> {
                IconButtons.iconButton(onBack, null, true, null, null, null, SharedLambdas.backIcon, row, 0, 0);
                ScreenPanelsKt.SectionHeading("Sources", row, 6);
                return Unit.INSTANCE;
            });
            PanelKit.row(c, null, 8f, row -> {
                PanelKit.outlinedButton(row, "Captures", onCaptures, true);
                PanelKit.outlinedButton(row, "Watch", onWatch, true);
                return Unit.INSTANCE;
            });
            c.startReplaceGroup(state.sources.isEmpty() ? 0 : 1);
            if (state.sources.isEmpty()) {
                PanelKit.caption(c, "No sources are available on this device.");
            }
            c.endReplaceGroup();
            for (Object item : state.sources) {
                SourceOption source = (SourceOption) item;
                ArrayList<CellRecord> fromSource = new ArrayList<>();
                for (Object record : records) {
                    if (((CellRecord) record).sources.contains(source.id)) {
                        fromSource.add((CellRecord) record);
                    }
                }
                c.startReplaceGroup(source.id.hashCode());
                PanelKit.text(c, source.label, PanelKit.theme(c).subtitleStyle);
                PanelKit.caption(c, DelayUtils.countLabel(fromSource.size(), "saved record"));
                recordButtons(c, fromSource.isEmpty() ? fromSource : fromSource.subList(0, 1), onOpenDetail, "");
                c.endReplaceGroup();
            }
            return Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }

    /** The install or model status, in a card above the pages, while there is one. */
    public static void StatusOverlay(SignalState state, LocationViewModel viewModel, Composer composer, int changed) {
        boolean shown = !TextChecks.isBlank(state.installStatus);
        composer.startReplaceGroup(shown ? -1731911521 : -1731911522);
        if (shown) {
            Cards.card(ModifierChain.padding(ModifierChain.fillMaxWidth(Modifier.Companion), 16f, 8f, 0), (qh1) (scope, c, flags) -> {
                PanelKit.column((Composer) c, ModifierChain.padding(Modifier.Companion, 16f, 12f, 0), 4f, column -> {
                    PanelKit.caption(column, state.installStatus);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }, composer, 0);
        }
        composer.endReplaceGroup();
    }

    /** The records newest first, at most limit of them. */
    static List latest(List records, int limit) {
        List sorted = CollectionUtils.sortedWith(records, new RecordComparator(9));
        return sorted.size() > limit ? sorted.subList(0, limit) : sorted;
    }

    /** One button per record (its title, then when it was saved); a tap opens it. */
    static void recordButtons(Composer composer, List records, Function1 onOpen, String emptyText) {
        composer.startReplaceGroup(records.isEmpty() ? 0 : 1);
        if (records.isEmpty() && !emptyText.isEmpty()) {
            PanelKit.caption(composer, emptyText);
        }
        composer.endReplaceGroup();
        for (Object item : records) {
            CellRecord record = (CellRecord) item;
            composer.startReplaceGroup(record.id.hashCode());
            PanelKit.textButton(composer, record.title, (Function0<Object>) () -> onOpen.invoke(record.id));
            PanelKit.caption(composer, ScreenPanelsKt.formatTimestamp(record.timestamp));
            composer.endReplaceGroup();
        }
    }

    /** A no-argument callback that opens page through onNavigate. */
    static Function0<Object> open(Function1 onNavigate, Page page) {
        return () -> onNavigate.invoke(page);
    }
}
