/*
 * The sensor samples of a capture, kept by sensor type (android.hardware.Sensor's TYPE_*) in the
 * order they came: addSample appends one reading, its values copied, its timestamp (the event's,
 * in nanoseconds) and its accuracy, Integer.MIN_VALUE when the event gives none (a trigger event).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SensorCollector {
    private SensorCollector() {
    }

    /** One reading of a sensor. */
    public static final class Sample {
        public final float[] values;
        public final long timestamp;
        public final int accuracy;

        public Sample(float[] values, long timestamp, int accuracy) {
            this.values = values;
            this.timestamp = timestamp;
            this.accuracy = accuracy;
        }
    }

    @SuppressWarnings("unchecked")
    public static void addSample(Map samples, int type, float[] values, long timestamp, int accuracy) {
        List<Sample> list = (List<Sample>) samples.computeIfAbsent(type, key -> new ArrayList<Sample>());
        list.add(new Sample(values.clone(), timestamp, accuracy));
    }
}
