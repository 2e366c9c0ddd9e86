/*
 * The local model configurations: DEFAULT is the on-device model the app downloads (ModelInfo).
 */
package unnamed;

public final class ModelConfigs {
    public static final ModelInfo DEFAULT = ModelInfo.INSTANCE;

    private ModelConfigs() {
    }
}
