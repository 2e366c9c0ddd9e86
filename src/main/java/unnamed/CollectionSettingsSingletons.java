/*
 * The collection settings' button labels, made once: Save options and Start session.
 */
package unnamed;

public final class CollectionSettingsSingletons {
    public static final ComposableLambdaImpl saveButtonContent = ComposableLambdas.label(-1427207001, "Save options");
    public static final ComposableLambdaImpl startButtonContent = ComposableLambdas.label(-1427207002, "Start session");

    private CollectionSettingsSingletons() {
    }
}
