/*
 * The answer providers that run on the phone rather than at a remote provider: Gemini Nano (through
 * AICore) and Gemma (through LiteRT-LM), by the provider ids the provider picker lists
 * (ScreenPanelsKt.providerOptions). A question to one of these needs no key and sends nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class LocalModelRegistry {
    public static final Set<String> models = Collections.unmodifiableSet(new LinkedHashSet<>(java.util.Arrays.asList("local-nano", "local-gemma")));

    /** models under the name the review and analysis cards use: providers answering on the phone. */
    public static final Set<String> providers = models;

    /** models under the name the setup check uses: the providers that are ready on the phone once set up there. */
    public static final Set<String> ready = models;

    private LocalModelRegistry() {
    }

    /** The running app's view model (AppService registers itself): its settings name the model on the phone. */
    public static volatile AppService owner;

    /**
     * Runs the conversation (ChatMessage pairs of role and text) on the on-device model the
     * settings choose (LocalModelRunner), waiting for its answer; throws when the chosen provider
     * is not on the phone or the model gives no answer.
     */
    public static String runLocalModel(List<ChatMessage> messages) throws InterruptedException {
        AppService app = owner;
        String provider = app == null ? "" : ((SignalState) app.state.getValue()).settings.provider;
        if (!models.contains(provider)) {
            throw new IllegalStateException("No on-device model is chosen.");
        }
        List<Pair<String, String>> turns = new ArrayList<>();
        for (ChatMessage message : messages) {
            turns.add(new Pair<>(message.first.toString(), message.second.toString()));
        }
        LocalModelRunner runner = new LocalModelRunner(app.a);
        Object answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> runner.generate(provider, turns, continuation));
        if (answer == null) {
            throw new IllegalStateException("Local models are unavailable on this device.");
        }
        return (String) answer;
    }

    /** models under the name a record's header uses: sources whose records are made on the phone. */
    public static final Set<String> localSources = models;
}
