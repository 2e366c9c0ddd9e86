/*
 * An HTTP client plugin: installing it into a content pipeline adds the phases and steps it needs.
 */
package unnamed;

public interface wp5 {
    void addObservableContentPhase(ContentPipeline pipeline, PipelinePlugin plugin) throws PipelineException;
}
