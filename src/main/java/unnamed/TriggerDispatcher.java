/*
 * Routes a one-shot sensor trigger to one of two destinations fixed by the constructor used: kind
 * 0 appends the event's sensor type, values and timestamp to the sample map held in target, and
 * kind 1 completes the receiver held in target with Unit.
 */
package unnamed;

import kotlin.Unit;

import android.hardware.TriggerEvent;
import android.hardware.TriggerEventListener;

import java.util.LinkedHashMap;

/** Forwards a one-shot sensor trigger either into a sample map or to a waiting receiver. */
public final class TriggerDispatcher extends TriggerEventListener {
    public final int kind;
    public final Object target;

    public TriggerDispatcher(LinkedHashMap samples, final DraftStore samplesReceived) {
        kind = 0;
        target = samples;
    }

    public TriggerDispatcher(ReplyTarget samplesReceived) { kind = 1; target = samplesReceived; }

    @Override public final void onTrigger(TriggerEvent event) {
        switch(kind) {
            case 0:
                LinkedHashMap samples = (LinkedHashMap) target;
                SensorCollector.addSample(samples, event.sensor.getType(), event.values,
                        event.timestamp, Integer.MIN_VALUE);
                break;
            default:
                ReplyTarget samplesReceived = (ReplyTarget) target;
                // Only the fact that a trigger fired reaches the receiver; the event's data is
                // dropped.
                samplesReceived.complete(Unit.INSTANCE);
                break;
        }
    }
}
