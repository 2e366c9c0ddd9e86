/*
 * The elevation a component has while a pointer hovers it.
 */
package unnamed

class ElevationThreshold(val elevation: Dp)
