/*
 * How a logged AICore session generates its answers.
 */
package unnamed;

public enum GenerationModeValue {
    GENERATION_MODE_REGENERATIVE
}
