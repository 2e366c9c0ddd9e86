/*
 * The upload-progress plugin's settings: installed into a pipeline, it adds the ObservableContent
 * phase after the content phase, with a step that reports how much of a request's content has
 * been sent.
 */
package unnamed;

public final class ObservableContentPlugin implements PipelinePlugin {
}
