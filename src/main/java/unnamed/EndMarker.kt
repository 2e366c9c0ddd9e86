/* The neighbour past either end of a LinkedSet. */
package unnamed

object EndMarker
