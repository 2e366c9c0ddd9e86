/*
 * A stored model file read from JSON: its id, its path on the device, the name of the model it
 * holds ("unknown" when none was stored) and when it was last used (epoch milliseconds).
 */
package unnamed;

public final class Tick implements JsonSignalSource {
    public final long lastAccessTime;
    public final String id;
    public final String path;
    public final String modelName;

    public Tick(long lastAccessTime, String id, String path, String modelName) {
        this.lastAccessTime = lastAccessTime;
        this.id = id;
        this.path = path;
        this.modelName = modelName;
    }
}
