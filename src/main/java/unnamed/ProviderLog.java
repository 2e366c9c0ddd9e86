/*
 * The tool-call helper the provider code falls back on when a provider's answer is malformed.
 */
package unnamed;

public final class ProviderLog {
    public static final ToolCallUtils fallback = new ToolCallUtils(0);

    private ProviderLog() {
    }
}
