/*
 * The settings form of one route, as list items, each route with a button back to the menu.
 * provider: the answer-provider settings (ProviderSettingsContent); sources is the first commit's SourcesSection, not drawn here.
 * weather: whether weather and pollen are looked up for the device's location or for a place,
 * the place search (its text, the places found, each saving itself when tapped) and its status,
 * and the Environment card: the place and the readings of its newest environment fetch. privacy: learning on or off, the stored data's size,
 * putting all of it up for deletion (after a confirmation through onPendingRequest), closing
 * the app and, while learning is on, the patterns remembered (PreferenceSection.content).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsFormContent implements Function1<Object, Object> {
    public final SignalState state;
    public final Navigator navigator;
    public final LocationViewModel viewModel;
    public final Function1 onPendingRequest;
    public final MutableState provider;
    public final SignalSettings config;
    public final MutableState model;
    public final MutableState endpoint;
    public final MutableState key;
    public final boolean unsaved;
    public final MutableState recognitionKey;
    public final UriOpener uriOpener;
    public final Clock onExit;
    public final MutableState weatherQuery;

    public SettingsFormContent(SignalState state, Navigator navigator, LocationViewModel viewModel, Function1 onPendingRequest,
            Navigator sameNavigator, MutableState provider, SignalSettings config, MutableState model, MutableState endpoint, MutableState key,
            boolean unsaved, MutableState recognitionKey, UriOpener uriOpener, Clock onExit, MutableState weatherQuery,
            MutableState sourceGroups) {
        this.state = state;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.onPendingRequest = onPendingRequest;
        this.provider = provider;
        this.config = config;
        this.model = model;
        this.endpoint = endpoint;
        this.key = key;
        this.unsaved = unsaved;
        this.recognitionKey = recognitionKey;
        this.uriOpener = uriOpener;
        this.onExit = onExit;
        this.weatherQuery = weatherQuery;
    }

    @Override
    public Object invoke(Object listScope) {
        LazyListScope scope = (LazyListScope) listScope;
        String route = navigator.settingsRoute();
        scope.item("settings.back", (qh1) (item, composer, changed) -> {
            PanelKit.row((Composer) composer, null, 8f, row -> {
                IconButtons.iconButton((Function0<Object>) () -> {
                    navigator.settingsRouteState.setValue("menu");
                    return Unit.INSTANCE;
                }, null, true, null, null, null, SharedLambdas.backIcon, row, 0, 0);
                ScreenPanelsKt.SectionHeading(title(route), row, 0);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        scope.item("settings." + route, (qh1) (item, composer, changed) -> {
            Composer c = (Composer) composer;
            PanelKit.column(c, ModifierChain.fillMaxWidth(Modifier.Companion), 12f, column -> {
                switch (route) {
                    case "provider":
                        provider(column);
                        break;
                    case "weather":
                        weather(column);
                        break;
                    default:
                        privacy(column, (ol2) item);
                        break;
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /** The menu label of route. */
    static String title(String route) {
        for (String[] entry : NavigationAction.SETTINGS_ROUTES) {
            if (entry[0].equals(route)) {
                return entry[1];
            }
        }
        return "Settings";
    }

    void provider(Composer c) {
        // ProviderSettingsContent: the picker, model, endpoint and key drafts, the switches, the
        // diagnostics and the buttons (ProviderButtons); removing a key is confirmed through
        // onPendingRequest.
        Callback2 onRequest = new Callback2() {
            @Override
            public Object invoke(Object request) {
                return onPendingRequest.invoke(request);
            }
        };
        new ProviderSettingsContent(state, provider, config, model, endpoint, key, unsaved, viewModel, onRequest)
                .invoke(new ColumnScope((Density) c.consume(Locals.density)), c, 0);
    }

    void weather(Composer c) {
        boolean device = "device".equals(config.weatherLocation);
        ScreenPanelsKt.SwitchRow("Use this device's location", device, !state.busy, null, (Function1<Object, Object>) on -> {
            ScreenActions.setWeatherLocation(viewModel, (Boolean) on ? "device" : "place");
            return Unit.INSTANCE;
        }, c, 0, 8);
        if (!device) {
            // The place search: the places found are buttons that save the place (kind 28).
            field(c, "Place", weatherQuery);
            // The button's label is the first commit's "Find places" (ActionLambda2 kind 16).
            IconButtons.button(PanelKit.action(() -> EnvironmentActions.searchPlaces(viewModel, (String) weatherQuery.getValue())), null,
                    !state.weatherSearching && !((String) weatherQuery.getValue()).isBlank(), null, null, null,
                    new ComposableLambdaImpl(-1860183322, false, new ActionLambda2(16)), c, 0, 2);
        }
        PanelKit.caption(c, state.weatherSearchStatus);
        if (!device && state.weatherPlaces != null) {
            for (Object found : state.weatherPlaces) {
                WeatherPlace place = (WeatherPlace) found;
                PanelKit.outlinedButton(c, place.label(), new StateMachineContinuation(viewModel, config, place, 28), !state.busy);
            }
        }
        // The Environment card (EnvironmentCardContent): the place and the readings of its newest
        // fetch, each with its Open and Ask about buttons.
        WeatherPlace place = EnvironmentActions.environmentPlace(viewModel);
        MutableFlag environmentCard = MutableFlag.rememberStored("environmentCard", (kotlin.jvm.functions.Function0<Object>) () -> MutableState.mutableStateOf(Boolean.TRUE), c);
        if (place != null) {
            new EnvironmentCardContent(ResolvedEnvironment.publicEnvironment("Environment", place), state, viewModel, environmentCard)
                    .invoke(new ColumnScope((Density) c.consume(Locals.density)), c, 0);
            PanelKit.outlinedButton(c, "Update environment", PanelKit.action(() -> EnvironmentActions.refreshEnvironment(viewModel)), !state.busy);
        }
    }

    void privacy(Composer c, ol2 item) {
        ScreenPanelsKt.SwitchRow("Learning", config.learningEnabled, !state.busy, state.learningStatus, (Function1<Object, Object>) on -> {
            ScreenActions.setLearning(viewModel, (Boolean) on);
            return Unit.INSTANCE;
        }, c, 0, 0);
        // The stored data's size and the saved records: the first commit's overview section (ScreenContent kind 2).
        new ScreenContent(viewModel, state, 2).A(item, c, 0);
        PanelKit.outlinedButton(c, "Delete all stored data", (Function0<Object>) () -> onPendingRequest.invoke(new PanelRequest(
                "Delete all stored data?", "Every saved reading, answer and conversation is put up for deletion; what will be removed is "
                + "shown for review before anything is removed.", "Continue", PanelKit.action(() -> ScreenActions.deleteAll(viewModel)))),
                !state.busy);
        PanelKit.textButton(c, "Close Signal Station", onExit);
        // The first commit's Patterns section (ScreenContent kind 1): the patterns while learning is on, else the learning status.
        new ScreenContent(viewModel, state, 1).A(item, c, 0);
    }

    /** A plain one-line text field showing state, written on each edit. */
    static void field(Composer c, String label, MutableState state) {
        TextInput.field((String) state.getValue(), new TextStateSetter(state, 0), ModifierChain.fillWidth, true, null,
                new InputLabel(label, 0), null, false, null, null, null, true, 0, 0, null, null, c, 0, 0, 0);
    }
}
