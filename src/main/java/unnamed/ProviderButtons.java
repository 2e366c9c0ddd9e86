/*
 * The answer-provider settings' buttons, in a wrapping row: Save answer setup (enabled while the
 * drafts differ from the saved settings or a key is typed: it saves the provider, model and
 * endpoint and keeps a typed key encrypted, then empties the key draft), Check setup (the setup
 * probe: nothing is sent) and the test (one short request to the saved provider, or one prompt on
 * this phone for an on-device provider). All are disabled while the app is busy.
 */
package unnamed;

public final class ProviderButtons implements ComposableLambda {
    public final AppService scope;
    public final MutableFlag providerField;
    public final MutableFlag modelField;
    public final MutableFlag endpointField;
    public final MutableFlag keyField;
    public final SignalState setup;
    public final boolean onDevice;
    public final boolean unsaved;
    public final SignalSettings settings;

    public ProviderButtons(AppService scope, MutableFlag providerField, MutableFlag modelField, MutableFlag endpointField,
            MutableFlag keyField, SignalState setup, boolean onDevice, boolean unsaved, SignalSettings settings) {
        this.scope = scope;
        this.providerField = providerField;
        this.modelField = modelField;
        this.endpointField = endpointField;
        this.keyField = keyField;
        this.setup = setup;
        this.onDevice = onDevice;
        this.unsaved = unsaved;
        this.settings = settings;
    }

    @Override
    public Object invoke(Object row, Object composer, Object changed) {
        Composer c = (Composer) composer;
        String typedKey = ((String) keyField.getValue()).trim();
        boolean enabled = !setup.busy;
        // The label is the first commit's "Save answer setup" (ActionLambda2 kind 2).
        IconButtons.button(PanelKit.action(() -> {
            String provider = (String) providerField.getValue();
            ScreenActions.saveProvider(scope, provider, (String) modelField.getValue(), (String) endpointField.getValue());
            if (!typedKey.isEmpty()) {
                scope.saveAnswerKey(provider, typedKey);
                keyField.setValue("");
            }
        }), null, (unsaved || !typedKey.isEmpty()) && enabled, null, null, null,
                new ComposableLambdaImpl(-1860183321, false, new ActionLambda2(2)), c, 0, 2);
        PanelKit.outlinedButton(c, "Check setup", new SignalStationActions(0, scope, Reporter.class, "checkSetup", "checkSetup()V", 0, 9), enabled);
        PanelKit.outlinedButton(c, onDevice ? "Test on this device" : "Test with provider",
                new SignalStationActions(0, scope, Reporter.class, "testProvider", "testProvider()V", 0, 10), enabled);
        return UnitResult.INSTANCE;
    }
}
