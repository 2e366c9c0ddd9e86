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

    private LocalModelRegistry() {
    }
}
