/*
 * Marker for anything that observes a lifecycle; ReadingSink is the kind that receives each event.
 */
package unnamed;

public interface fq2 {
}
