/*
 * Pairs an EventSource with a shared flow built by SharedFlows.create; close emits one unit value
 * into that flow through tryEmit and does not touch the source.
 */
package unnamed;

public final class EventChannel implements ClosableHandle {

    public final EventSource source;
    public final kotlinx.coroutines.flow.MutableSharedFlow events;

    public EventChannel(EventSource mqttClient) {
        source = mqttClient;
        events = SharedFlows.create(0, 7, null);
    }

    @Override
    public void close() {
        events.tryEmit(UnitValue.INSTANCE);
    }
}
