/*
 * A Health Connect record taken at one instant: a() gives its metadata (id, origin, last change,
 * device, recording method).
 */
package unnamed;

public interface w14 {
    o23 a();
}
