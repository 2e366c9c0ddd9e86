/*
 * The step of a local answer that failed, as the failure logger (ComposeLambda kind 3) names it:
 * loading the model into an engine, or answering on a loaded engine.
 */
package unnamed;

public enum Stage {
    LOAD,
    ANSWER
}
