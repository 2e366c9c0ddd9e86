/*
 * A Health Connect record: getMetadata gives its metadata (id, origin, last change, device,
 * recording method).
 */
package unnamed;

public interface HealthRecord {
    o23 getMetadata();
}
