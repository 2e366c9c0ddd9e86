/*
 * A content pipeline of an HTTP client: the ordered phases (registry) that a request's content
 * passes through, each with the steps plugins registered in it.
 */
package unnamed;

public final class ContentPipeline {
    public final PhaseRegistry registry;

    public ContentPipeline(PhaseRegistry registry) {
        this.registry = registry;
    }
}
