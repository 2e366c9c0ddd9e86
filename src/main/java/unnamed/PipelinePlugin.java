/*
 * A plugin's settings as handed to its installer (wp5) when the plugin is added to a pipeline.
 */
package unnamed;

public interface PipelinePlugin {
}
