/*
 * A four-dimensional animation vector: the form a rectangle takes while animated.
 */
package unnamed

data class Vector4D(val v1: Float, val v2: Float, val v3: Float, val v4: Float) : VectorValue
