/*
 * Renders one of eleven screen fragments, chosen by kind, when a composer calls it with itself and
 * a change bitmask. Each branch casts first, second and third to the inputs it needs. It then asks
 * shouldRun whether the body must run, and calls skipRemaining when it need not. Click actions are
 * built once and cached in the composer's remembered slots, and an action is rebuilt only when a
 * value it captures reports a change. The branches then pass text, theme styles and actions to
 * ButtonText, IconButtons and the other renderers, and every branch returns the shared UnitValue
 * instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * One callback class serves every fragment. The kind given to the constructor fixes which branch
 * of invoke runs for the life of the object. The three objects are that branch's captured inputs,
 * and their expected types differ per kind; for example kind 0 expects a StateAction, a
 * UriOpener and an AppInfo.
 */
public final class ScreenContentLambda2 implements TriCallback {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The kind comes last in the argument list. Kinds 0 to 9 have their own branch, and any other
     * value falls to the default selection-count branch.
     */
    public ScreenContentLambda2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        // Used as the base modifier for the semantics labels in kind 1, and resolved against the
        // composer for the column node in kind 2.
        DialogColors dialogColors = DialogColors.INSTANCE;
        // Stays null unless kind 0 finds a non-blank download URL, so nonNullList then leaves the
        // download button out.
        ChatMessage downloadItem = null;
        // Holds the option that kind 8's search finds, and stays null when nothing matches.
        Object found = null;
        // Marker returned by rememberedValue() for a slot that holds nothing yet
        EmptyMarker element = ComposerMarkers.empty;
        kotlin.Unit unit = UnitValue.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Method-wide counter that starts at 0. Kind 1 counts Wi-Fi items in it and the default
        // branch counts selected entries. In kinds 4, 6, 7, 8 and 9 it is still 0 when the
        // shouldRun test reads it, so the extra fallback there is false and those tests act like
        // the plain one.
        int count = 0;
        switch (kind) {
            case 0:
                {
                    StateAction licenseState = (StateAction) first;
                    UriOpener sourceState = (UriOpener) second;
                    AppInfo links = (AppInfo) third;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // The body runs when shouldRun agrees. The second argument is false only when
                    // bits 0 and 4 of changed give exactly 16. For example, changed 16 gives 16 &
                    // 0x11 = 16, so false, while 17 gives 17, so true. Every branch opens with
                    // this same test.
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        boolean licenseChanged = composer.changed(licenseState);
                        // Each rememberedValue call reads the next cached slot in order, so the
                        // five remember blocks here must keep their number and order on every run.
                        // An action is rebuilt when the state it captures reports a change, or
                        // when the slot still holds the empty marker.
                        Object licenseCached = composer.rememberedValue();
                        if (licenseChanged || licenseCached == element) {
                            // The license, notices and privacy actions all capture licenseState
                            // and differ only by the code 1, 2 or 3 passed to LicenseLink.
                            licenseCached = new LicenseLink(licenseState, 1);
                            composer.updateRememberedValue(licenseCached);
                        }
                        Action licenseAction = (Action) licenseCached;
                        // ChatMessage is used here to pair a label with an action. Other branches
                        // use its two fields as a key and a display string.
                        ChatMessage licenseItem = new ChatMessage("MIT License text", licenseAction);
                        boolean noticesChanged = composer.changed(licenseState);
                        Object noticesCached = composer.rememberedValue();
                        if (noticesChanged || noticesCached == element) {
                            noticesCached = new LicenseLink(licenseState, 2);
                            composer.updateRememberedValue(noticesCached);
                        }
                        Action noticesAction = (Action) noticesCached;
                        ChatMessage noticesItem = new ChatMessage("Third-party notices", noticesAction);
                        boolean privacyChanged = composer.changed(licenseState);
                        Object privacyCached = composer.rememberedValue();
                        if (privacyChanged || privacyCached == element) {
                            privacyCached = new LicenseLink(licenseState, 3);
                            composer.updateRememberedValue(privacyCached);
                        }
                        Action privacyAction = (Action) privacyCached;
                        ChatMessage privacyItem = new ChatMessage("Privacy", privacyAction);
                        // The single | evaluates both checks every time, so the second is never
                        // skipped when the first already reports a change.
                        boolean sourceChanged = composer.changedInstance(sourceState) | composer.changed(links);
                        Object sourceCached = composer.rememberedValue();
                        if (sourceChanged || sourceCached == element) {
                            sourceCached = new SourceLink(links, sourceState, 0);
                            composer.updateRememberedValue(sourceCached);
                        }
                        Action sourceAction = (Action) sourceCached;
                        ChatMessage sourceItem = new ChatMessage("Source code", sourceAction);
                        // The source action is remembered before this blank check, which keeps the
                        // slot order the same whether or not the button is shown. A blank
                        // sourceUrl then drops the item.
                        if (StringUtils.isBlank(links.repositoryUrl)) {
                            sourceItem = null;
                        }
                        boolean downloadChanged = composer.changedInstance(sourceState) | composer.changed(links);
                        Object downloadCached = composer.rememberedValue();
                        if (downloadChanged || downloadCached == element) {
                            downloadCached = new SourceLink(links, sourceState, 1);
                            composer.updateRememberedValue(downloadCached);
                        }
                        Action downloadAction = (Action) downloadCached;
                        ChatMessage downloadCandidate = new ChatMessage("Download page and guide", downloadAction);
                        // The download item is added only for a non-blank downloadUrl; otherwise
                        // it stays null. The effect matches the source item's check above.
                        if (!StringUtils.isBlank(links.downloadUrl)) {
                            downloadItem = downloadCandidate;
                            found = downloadItem;
                        }
                        // nonNullList drops the null entries. With a blank sourceUrl and a set
                        // downloadUrl, the loop draws four buttons in this order: license,
                        // notices, privacy and download.
                        for (ChatMessage item : (ArrayList<ChatMessage>) CollectionUtils2.nonNullList(
                                new ChatMessage[]{licenseItem, noticesItem, privacyItem, sourceItem, downloadItem})) {
                            // The label becomes the button text through MenuItemContent, and the
                            // action is the cached callback run on click.
                            String label = (String) item.first;
                            IconButtons.textButton((Action) item.second, ModifierChain.padding(ModifierChain.EMPTY, 0.0F, 0.0F, 13),
                                    false, null, null, null, null,
                                    ComposableLambdas.create(179230685, new MenuItemContent(label, 1), composer), composer,
                                    805306416, 508);
                        }
                    } else {
                        // Reached when shouldRun reports nothing to redo; the fragment's previous
                        // output is kept.
                        composer.skipRemaining();
                    }
                    return unit;
                }
            case 1:
                {
                    LiveState live = (LiveState) first;
                    ArrayList recent = (ArrayList) second;
                    ArrayList all = (ArrayList) third;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        // The three semantics lambdas capture only a constant, so each is built on
                        // the first run and never rebuilt.
                        Object headerSemantics = composer.rememberedValue();
                        if (headerSemantics == element) {
                            headerSemantics = new LabelLambda(8);
                            composer.updateRememberedValue(headerSemantics);
                        }
                        UiModifier headerModifier = Background.semantics(dialogColors, false, (Callback2) headerSemantics);
                        ThemeLocal styles = ThemeKey.styles;
                        // Every text style here is read from the theme styles local through
                        // composer.consume, so a theme change restyles these lines.
                        ButtonText.render("Live signals", headerModifier, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                                ((ThemeColors) composer.consume(styles)).headline, composer, 6, 0, 131068);
                        ButtonText.render("Strength is not distance, direction or a count of people.", null, 0L, 0L, 0L,
                                0L, 0, false, 0, 0, ((ThemeColors) composer.consume(styles)).caption, composer, 6, 0, 131070);
                        String status = live.statusText;
                        Object statusSemantics = composer.rememberedValue();
                        if (statusSemantics == element) {
                            statusSemantics = new LabelLambda(9);
                            composer.updateRememberedValue(statusSemantics);
                        }
                        ButtonText.render(status, Background.semantics(dialogColors, false, (Callback2) statusSemantics), 0L,
                                0L, 0L, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(styles)).body, composer, 0, 0,
                                131068);
                        // Both branches open a replaceable group with its own key and share the
                        // single end call below. Whether the progress indicator is shown therefore
                        // changes the group key instead of shifting the slots that follow.
                        if (live.scanning) {
                            composer.startReplaceableGroup(1787738127);
                            ProgressIndicator.show(ModifierChain.EMPTY, 0L, 0L, 0, 0.0F, composer, 6);
                        } else {
                            composer.startReplaceableGroup(-414646781);
                        }
                        composer.endReplaceableGroup(false);
                        Object recentSemantics = composer.rememberedValue();
                        if (recentSemantics == element) {
                            recentSemantics = new LabelLambda(10);
                            composer.updateRememberedValue(recentSemantics);
                        }
                        ButtonText.render("Recently seen", Background.semantics(dialogColors, false, (Callback2) recentSemantics),
                                0L, 0L, 0L, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(styles)).sectionTitle,
                                composer, 6, 0, 131068);
                        // Counts recent items whose kind is exactly bluetooth. Items of any kind
                        // other than bluetooth or wifi go into neither total.
                        int bluetoothCount;
                        if (recent.isEmpty()) {
                            bluetoothCount = 0;
                        } else {
                            bluetoothCount = 0;
                            for (ScoredItem item : (ArrayList<ScoredItem>) recent) {
                                // If the counter wraps past Integer.MAX_VALUE to a negative value,
                                // countOverflow is called and the branch ends in a throw.
                                if (item.kind.equals("bluetooth") && ++bluetoothCount < 0) {
                                    CollectionUtils2.countOverflow();
                                    throw null;
                                }
                            }
                        }
                        if (!recent.isEmpty()) {
                            for (ScoredItem item : (ArrayList<ScoredItem>) recent) {
                                // Wi-Fi items are counted in the method-wide count, which is still
                                // 0 when this branch starts, and use the same wrap check.
                                if (item.kind.equals("wifi") && ++count < 0) {
                                    CollectionUtils2.countOverflow();
                                    throw null;
                                }
                            }
                        }
                        // The older figure is the size of all minus the size of recent. For
                        // example, 2 Bluetooth and 3 Wi-Fi among 5 recent items, with 9 items in
                        // all, gives 2 Bluetooth · 3 Wi-Fi · 4 older.
                        String summary = bluetoothCount + " Bluetooth \u00b7 " + count + " Wi-Fi \u00b7 "
                                + (all.size() - recent.size()) + " older";
                        ThemeLocal summaryStyles = ThemeKey.styles;
                        ButtonText.render(summary, null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                                ((ThemeColors) composer.consume(summaryStyles)).body, composer, 0, 0, 131070);
                        // ComposeUpdater.concat joins the latest scan's newCount with the fixed
                        // suffix, in caption style.
                        ButtonText.render(ComposeUpdater.h(live.newCount, " new in latest scan"), null, 0L, 0L, 0L, 0L,
                                0, false, 0, 0, ((ThemeColors) composer.consume(summaryStyles)).caption, composer, 0, 0,
                                131070);
                    } else {
                        composer.skipRemaining();
                    }
                    return unit;
                }
            case 2:
                {
                    SignalState signals = (SignalState) first;
                    MutableFlag dialogFlag = (MutableFlag) second;
                    MutableFlag roomFlag = (MutableFlag) third;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        // Builds the column node by hand. The measure policy, the composer's
                        // compound key hash, the current local scope and the resolved modifier are
                        // gathered before the node starts, then provided to it in this order.
                        ColumnPolicy policy = StateHelper.measurePolicy(Spacing.DEFAULT, composer, 0);
                        int compoundHash = Long.hashCode(composer.compoundKey);
                        LocalScope localScope = composer.currentCompositionLocalScope();
                        UiModifier resolved = Remember.resolve(composer, dialogColors);
                        CompositionKey constructor = LocalProviders.factory;
                        composer.startReusableNode();
                        // A new node is created only while the composer is inserting; on later
                        // runs the existing node is used instead of creating one.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ProvidedValues.provide(LocalProviders.measurePolicyLocal, composer, policy);
                        ProvidedValues.provide(LocalProviders.contextLocal, composer, localScope);
                        Integer hashValue = compoundHash;
                        ProvidedValues.provide(LocalProviders.keyLocal, composer, hashValue);
                        ProvidedValues.provideDefault(composer, LocalProviders.fontLocal);
                        ProvidedValues.provide(LocalProviders.modifierLocal, composer, resolved);
                        HomeState home = signals.home;
                        // With no tiles the branch shows setup text and a button; otherwise it
                        // shows a room picker. Each case uses its own group key.
                        if (home.tiles.isEmpty()) {
                            composer.startReplaceableGroup(-288171519);
                            // The prompt depends on whether any home connection exists. With none
                            // it asks the user to connect a system; with at least one it asks them
                            // to choose tiles.
                            ButtonText.render(home.connections.isEmpty()
                                    ? "Control smart home devices and scenes here and from your watch. Connect Home Assistant, openHAB, Geepers or an MQTT broker to start."
                                    : "Choose devices and scenes for this grid. Mark favorites to put them on the watch.",
                                    null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            // The setup action captures both signals and dialogFlag, so a change
                            // to either rebuilds it.
                            boolean setupChanged = composer.changed(dialogFlag) | composer.changedInstance(signals);
                            Object setupAction = composer.rememberedValue();
                            if (setupChanged || setupAction == element) {
                                setupAction = new DispatchTask(1, signals, dialogFlag);
                                composer.updateRememberedValue(setupAction);
                            }
                            IconButtons.button((Action) setupAction, null, false, null, null, null, null, null,
                                    ComposableLambdas.create(119184232, new SignalAction(signals, 0), composer), composer,
                                    805306368, 510);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(544908483);
                            String selectedRoom = (String) roomFlag.getValue();
                            // The first option pairs an empty key with the All rooms label and
                            // always comes before every named room.
                            List allRooms = CollectionUtils2.listOf(new ChatMessage("", "All rooms"));
                            Iterable tiles = home.tiles;
                            // Room names are taken from every tile, blank ones are dropped,
                            // duplicates are removed and the rest are sorted. For example, tiles
                            // in Kitchen, a blank room, Attic and Kitchen give one option each for
                            // Attic and Kitchen, after All rooms.
                            ArrayList roomNames = new ArrayList<>(CollectionUtils2.sizeOrDefault(tiles, 10));
                            for (Ranked tile : (Iterable<Ranked>) tiles) {
                                roomNames.add(tile.room);
                            }
                            ArrayList namedRooms = new ArrayList<>();
                            for (Object room : roomNames) {
                                if (!StringUtils.isBlank((String) room)) {
                                    namedRooms.add(room);
                                }
                            }
                            Iterable sortedRooms = CollectionUtils.toList(CollectionUtils.sorted(CollectionUtils.distinct(namedRooms)));
                            ArrayList roomOptions = new ArrayList<>(CollectionUtils2.sizeOrDefault(sortedRooms, 10));
                            for (String room : (Iterable<String>) sortedRooms) {
                                // Each room option uses the room name as both its key and its
                                // label.
                                roomOptions.add(new ChatMessage(room, room));
                            }
                            ArrayList options = CollectionUtils.plus(allRooms, roomOptions);
                            // The select action has no change key, so it is created only on the
                            // first run and keeps the roomFlag captured then.
                            Object selectRoom = composer.rememberedValue();
                            if (selectRoom == element) {
                                selectRoom = new SelectAction(roomFlag, 1);
                                composer.updateRememberedValue(selectRoom);
                            }
                            ScreenPanelsKt.ModelPickerSheet("Room", selectedRoom, options, false, (Callback2) selectRoom,
                                    composer, 24582, 8);
                            composer.endReplaceableGroup(false);
                        }
                        // This end call, given true, closes the column node set up above. It must
                        // come after the false end call of whichever branch ran.
                        composer.endReplaceableGroup(true);
                    } else {
                        composer.skipRemaining();
                    }
                    return unit;
                }
            case 3:
                {
                    ReadableState tab = (MutableFlag) first;
                    Action onFirst = (Action) second;
                    Action onSecond = (Action) third;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        // The tab must hold a non-null String, because hashCode is called on it
                        // directly.
                        String value = (String) tab.getValue();
                        int hashCode = value.hashCode();
                        String message;
                        // Each hash test picks a candidate tab, and equals confirms it. Any other
                        // tab, or a value with a matching hash but different text, falls back to
                        // the dismissed-suggestions message.
                        if (hashCode != -934348968) {
                            if (hashCode != 105008833) {
                                if (hashCode == 553550828 && value.equals("remembered")) {
                                    message = "Confirmed patterns will appear here. Nothing is established without your review.";
                                } else {
                                    message = "Dismissed suggestions stay out of review until you restore them.";
                                }
                            } else if (value.equals("notes")) {
                                message = "Save something you want to remember in your own words.";
                            } else {
                                message = "Dismissed suggestions stay out of review until you restore them.";
                            }
                        } else if (value.equals("review")) {
                            message = "No suggestions to review. Independent observations across several days are needed before a pattern is proposed.";
                        } else {
                            message = "Dismissed suggestions stay out of review until you restore them.";
                        }
                        ButtonText.render(message, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        // Only the review tab adds the surface that holds the two review
                        // callbacks. Other tabs open and close an empty group under a different
                        // key.
                        if (Objects2.equal((String) tab.getValue(), "review")) {
                            composer.startReplaceableGroup(1319365428);
                            Layouts.flowRow(null, new Spacing(8.0F, new Density2(0)), null, null, 0, 0,
                                    ComposableLambdas.create(831956485, new ReviewLambda(onFirst, onSecond, 1), composer),
                                    composer, 1572912, 61);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(-2049115011);
                            composer.endReplaceableGroup(false);
                        }
                    } else {
                        composer.skipRemaining();
                    }
                    return unit;
                }
            case 4:
                {
                    Set sources = (Set) first;
                    ReadableState expanded = (MutableFlag) second;
                    ReadableState selected = (MutableFlag) third;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16 ? true : count != 0)) {
                        // When collapsed, only selected items that are also in sources are
                        // counted. For example, selected {a, b, c} and sources {b, c, d} intersect
                        // to 2, which SetHashing.format places between the prefix and the suffix.
                        ButtonText.render(((Boolean) expanded.getValue()).booleanValue() ? "Hide session sources"
                                : Checks.join(CollectionUtils.intersect((Iterable) (Set) selected.getValue(), (Iterable) sources).size(),
                                "Choose session sources \u00b7 ", " selected"), null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRemaining();
                    }
                    return unit;
                }
            case 5:
                {
                    LiveState live = (LiveState) first;
                    AppService service = (AppService) second;
                    Action extraAction = (Action) third;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        // The default-flag lambda is built once and handed to FlagFactory, which
                        // returns the flag kept under the live.about key.
                        Object defaultFlag = composer.rememberedValue();
                        if (defaultFlag == element) {
                            defaultFlag = new FlagInitializer(6);
                            composer.updateRememberedValue(defaultFlag);
                        }
                        MutableFlag aboutFlag = FlagFactory.create("live.about", (Action) defaultFlag, composer);
                        boolean aboutChanged = composer.changed(aboutFlag);
                        Object toggleAbout = composer.rememberedValue();
                        // The toggle action is rebuilt whenever the about flag reports a change,
                        // so it always acts on the current flag.
                        if (aboutChanged || toggleAbout == element) {
                            toggleAbout = new ResetStateAction(aboutFlag, 20);
                            composer.updateRememberedValue(toggleAbout);
                        }
                        IconButtons.outlinedButton((Action) toggleAbout, null, false, null, null, null,
                                ComposableLambdas.create(337538538, new ScreenContentLambda(aboutFlag, 14), composer), composer,
                                805306368, 510);
                        // While the flag is true, the explanatory captions are shown, followed by
                        // the update time and the omitted count when they apply. This group is
                        // closed by the end call after both of those.
                        if ((Boolean) aboutFlag.getValue()) {
                            composer.startReplaceableGroup(1687586249);
                            ThemeLocal styles = ThemeKey.styles;
                            ButtonText.render("Wi-Fi counts are access points and Bluetooth counts are advertisers. They are not counts of phones or people.",
                                    null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(styles)).caption,
                                    composer, 6, 0, 131070);
                            ButtonText.render("Scans only while this view is open, for up to 5 minutes. Android may limit scan updates.",
                                    null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(styles)).caption,
                                    composer, 6, 0, 131070);
                            ButtonText.render("Tinted rows were seen in at least three fresh scans. Counts reset with a new session or after an observation leaves the view. Repetition does not establish trust or safety.",
                                    null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(styles)).caption,
                                    composer, 6, 0, 131070);
                            ButtonText.render("Recently seen means within 15 seconds. Older observations are labeled and leave after 60 seconds.",
                                    null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(styles)).caption,
                                    composer, 6, 0, 131070);
                            ButtonText.render("Save snapshot stores the visible fresh readings on this device. Ask saves a snapshot and opens a draft for review.",
                                    null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(styles)).caption,
                                    composer, 6, 0, 131070);
                            long lastUpdate = live.lastUpdate;
                            int omitted = live.omittedCount;
                            // The update line appears only for a positive timestamp, so 0 shows
                            // nothing. Each choice opens its own group key, and both share one end
                            // call.
                            if (lastUpdate > 0L) {
                                composer.startReplaceableGroup(-1053910613);
                                ButtonText.render("Latest update: ".concat(ScreenPanelsKt.formatTimestamp(live.lastUpdate)), null,
                                        0L, 0L, 0L, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(styles)).caption,
                                        composer, 0, 0, 131070);
                            } else {
                                composer.startReplaceableGroup(1688605467);
                            }
                            composer.endReplaceableGroup(false);
                            // Shown only when at least one observation was left out; for 4 it
                            // reads At least 4 additional observations omitted from this bounded
                            // view.
                            if (omitted > 0) {
                                composer.startReplaceableGroup(-1053905902);
                                ButtonText.render("At least " + omitted + " additional observations omitted from this bounded view.",
                                        null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(styles)).caption,
                                        composer, 0, 0, 131070);
                            } else {
                                composer.startReplaceableGroup(1688788987);
                            }
                            composer.endReplaceableGroup(false);
                            // Closes the group opened while the about flag was true.
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(1688802875);
                            composer.endReplaceableGroup(false);
                        }
                        boolean serviceChanged = composer.changedInstance(service);
                        Object requestPermissions = composer.rememberedValue();
                        // The permissions callback is bound to requestLivePermissions on the
                        // current service, and is rebuilt when a different service instance is
                        // passed in.
                        if (serviceChanged || requestPermissions == element) {
                            ActionDispatcher dispatcher = new ActionDispatcher(0, service, Reporter.class, "requestLivePermissions",
                                    "requestLivePermissions()V", 0, 29);
                            composer.updateRememberedValue(dispatcher);
                            requestPermissions = dispatcher;
                        }
                        IconButtons.outlinedButton((Action) (ActionDispatcher) requestPermissions, null, false, null, null, null,
                                ConstantTable.permissionsButtonContent, composer, 805306368, 510);
                        // The extra button appears only when the caller passed an action. A null
                        // third value opens an empty group instead.
                        if (extraAction == null) {
                            composer.startReplaceableGroup(1688936298);
                        } else {
                            composer.startReplaceableGroup(1688936299);
                            IconButtons.outlinedButton(extraAction, null, false, null, null, null,
                                    ConstantTable.extraButtonContent, composer, 805306368, 510);
                        }
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.skipRemaining();
                    }
                    return unit;
                }
            case 6:
                {
                    ReviewToken token = (ReviewToken) first;
                    AppService service = (AppService) second;
                    MutableFlag flag = (MutableFlag) third;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16 ? true : count != 0)) {
                        // A change to the token, the service or the flag rebuilds the review
                        // action, so a click always uses the latest three.
                        boolean reviewChanged = composer.changedInstance(token) | composer.changedInstance(service)
                                | composer.changed(flag);
                        Object reviewAction = composer.rememberedValue();
                        if (reviewChanged || reviewAction == element) {
                            reviewAction = new ReviewAction(token, service, flag, 1);
                            composer.updateRememberedValue(reviewAction);
                        }
                        IconButtons.outlinedButton((Action) reviewAction, null, false, null, null, null,
                                LinkHelper.reviewButtonContent, composer, 805306368, 510);
                    } else {
                        composer.skipRemaining();
                    }
                    return unit;
                }
            case 7:
                {
                    AppService service = (AppService) first;
                    SignalState signals = (SignalState) second;
                    StateHolder holder = (StateHolder) third;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16 ? true : count != 0)) {
                        // Only the holder is a change key for the cached action; service and
                        // signals go straight to SettingsLauncher on every run.
                        boolean holderChanged = composer.changedInstance(holder);
                        Object onChange = composer.rememberedValue();
                        if (holderChanged || onChange == element) {
                            onChange = new StateAction(holder, 1);
                            composer.updateRememberedValue(onChange);
                        }
                        Callback2 changeAction = (Callback2) onChange;
                        // The default flags are shifted left by three bits, which multiplies them
                        // by eight, before being passed on.
                        PreferenceSection.showControls(SignalState.DEFAULT_FLAGS << 3, service, changeAction, composer, signals);
                    } else {
                        composer.skipRemaining();
                    }
                    return unit;
                }
            case 8:
                {
                    String title = (String) first;
                    Iterable options = (List) second;
                    String shown = (String) third;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16 ? true : count != 0)) {
                        // Looks for the first option whose label equals the shown value, and stops
                        // at that match.
                        for (Object option : options) {
                            if (Objects2.equal(((ChatMessage) option).first, shown)) {
                                found = option;
                                break;
                            }
                        }
                        ChatMessage match = (ChatMessage) found;
                        if (match != null) {
                            // On a match, the option's action is read as a display string and
                            // replaces shown unless it is null. For example, shown wifi with an
                            // option labeled wifi whose action is Wi-Fi displays the title joined
                            // to Wi-Fi. With no match, the raw value is shown.
                            String label = (String) match.second;
                            if (label != null) {
                                shown = label;
                            }
                        }
                        ButtonText.render(ComposeUpdater.concat(title, ": ", shown), null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262142);
                        // This branch returns from inside the run check, so skipRemaining is
                        // reached only when shouldRun declines.
                        return unit;
                    }
                    composer.skipRemaining();
                    return unit;
                }
            case 9:
                {
                    Iterable options = (List) first;
                    Callback2 onSelect = (Callback2) second;
                    MutableFlag flag = (MutableFlag) third;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16 ? true : count != 0)) {
                        // Draws one chip per option, in list order. Each iteration uses one
                        // remembered slot, so the order and length of the list decide which cached
                        // select action each chip gets.
                        for (ChatMessage option : (Iterable<ChatMessage>) options) {
                            String key = (String) option.first;
                            String label = (String) option.second;
                            ComposableLambdaImpl content = ComposableLambdas.create(40580950, new ScreenLambda(label, 11), composer);
                            // The select action is rebuilt when onSelect or this option's key
                            // changes. The flag is captured but is not a change key.
                            boolean optionChanged = composer.changed(onSelect) | composer.changed(key);
                            Object select = composer.rememberedValue();
                            if (optionChanged || select == element) {
                                select = new StateMachineContinuation(onSelect, key, flag, 24);
                                composer.updateRememberedValue(select);
                            }
                            ChipRow.show(content, (Action) select, null, false, null, null, composer, 6);
                        }
                    } else {
                        composer.skipRemaining();
                    }
                    return unit;
                }
            default:
                {
                    String title = (String) first;
                    List entries = (List) second;
                    SignalState signals = (SignalState) third;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        // Counts the entries whose id is in the current selection. For example, 2
                        // selected out of 5 entries under the title Sensors renders Sensors · 2/5
                        // selected.
                        if (entries == null || !entries.isEmpty()) {
                            for (CellRecord entry : (List<CellRecord>) entries) {
                                // As in kind 1, a counter that wraps to a negative value calls
                                // countOverflow and ends in a throw.
                                if (signals.scopedHistory.selectedIds.contains(entry.id) && ++count < 0) {
                                    CollectionUtils2.countOverflow();
                                    throw null;
                                }
                            }
                        }
                        ButtonText.render(title + " \u00b7 " + count + "/" + entries.size() + " selected", null, 0L, 0L, 0L,
                                0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRemaining();
                    }
                    return unit;
                }
        }
    }
}
