/*
 * The phases every content pipeline starts with; content is the phase in which a request's body is
 * turned into what is sent.
 */
package unnamed;

public final class PipelinePhases {
    public static final TransformKey content = new TransformKey("content", 6);

    private PipelinePhases() {
    }
}
