/*
 * The step the upload-progress plugin registers in the ObservableContent phase: it carries the
 * plugin whose listener is told of the bytes sent, the continuation it runs in (null until it is
 * started) and kind, the step's number in the copy.
 */
package unnamed;

public final class ContentRequest {
    public final ObservableContentPlugin plugin;
    public final Object continuation;
    public final int kind;

    public ContentRequest(ObservableContentPlugin plugin, Object continuation, int kind) {
        this.plugin = plugin;
        this.continuation = continuation;
        this.kind = kind;
    }
}
