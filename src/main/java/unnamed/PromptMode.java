/*
 * How an AICore prompt session runs: plain, or with a prompt cache; the log's event types differ
 * between the two (SwitchingAiCoreHolder.selectRequestType).
 */
package unnamed;

public enum PromptMode {
    PROMPT,
    PROMPT_WITH_CACHE
}
