/*
 * A Health Connect record taken at one instant: a() gives its metadata (id, origin, last change,
 * device, recording method), the same as a HealthRecord's getMetadata.
 */
package unnamed;

public interface w14 extends HealthRecord {
    o23 a();

    @Override
    default o23 getMetadata() {
        return a();
    }
}
