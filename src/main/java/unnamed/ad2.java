/*
 * The copy's marker for a Java collection that Kotlin maps to its read-only interface (Kotlin's
 * KMappedMarker): AbstractIndexedList carries it so Kotlin code sees it as a kotlin List.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ad2 extends KMappedMarker {
}
