/*
 * A text field label that follows the system chosen in the connection settings form: kind 7 labels
 * the topics field (what the connection reads: topics, entity ids, item names or device ids), kind
 * 6 the secret field of systems other than MQTT (their access token or key).
 */
package unnamed;

public final class StateLambda implements ph1 {
    public final MutableState environmentState;
    public final int kind;

    public StateLambda(MutableState environmentState, int kind) {
        this.environmentState = environmentState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        HomeEnvironment environment = (HomeEnvironment) environmentState.getValue();
        String label;
        if (kind == 7) {
            switch (environment) {
                case MQTT: label = "Topics (comma separated)"; break;
                case HOME_ASSISTANT: label = "Entity IDs (comma separated)"; break;
                case OPENHAB: label = "Item names (comma separated)"; break;
                default: label = "Device IDs (comma separated)"; break;
            }
        } else {
            switch (environment) {
                case HOME_ASSISTANT: label = "Long-lived access token"; break;
                case OPENHAB: label = "API token"; break;
                default: label = "API key"; break;
            }
        }
        return new TextSlot(label, null).invoke(composer, changed);
    }
}
