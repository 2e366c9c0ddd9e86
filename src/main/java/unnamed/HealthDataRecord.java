/*
 * A Health Connect record under the name some record classes give it: a HealthRecord.
 */
package unnamed;

public interface HealthDataRecord extends HealthRecord {
}
