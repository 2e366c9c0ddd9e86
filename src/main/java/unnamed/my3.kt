/*
 * Thrown by a channel writer when its channel holds something other than a byte array.
 */
package unnamed

class my3(val element: Any?) : RuntimeException("Not a byte array: " + (element?.javaClass?.name ?: "null"))
