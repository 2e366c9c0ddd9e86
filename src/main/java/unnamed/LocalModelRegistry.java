/*
 * The answer providers that run on the phone rather than at a remote provider: Gemini Nano (through
 * AICore) and Gemma (through LiteRT-LM), by the provider ids the provider picker lists
 * (ScreenPanelsKt.providerOptions). A question to one of these needs no key and sends nothing.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class LocalModelRegistry {
    public static final Set<String> models = Collections.unmodifiableSet(new LinkedHashSet<>(java.util.Arrays.asList("local-nano", "local-gemma")));

    /** models under the name the review and analysis cards use: providers answering on the phone. */
    public static final Set<String> providers = models;

    /** models under the name the setup check uses: the providers that are ready on the phone once set up there. */
    public static final Set<String> ready = models;

    private LocalModelRegistry() {
    }

    /** models under the name a record's header uses: sources whose records are made on the phone. */
    public static final Set<String> localSources = models;
}
