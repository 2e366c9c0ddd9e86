/*
 * A two-dimensional animation vector: the form a size or an offset takes while animated.
 */
package unnamed

data class Vector2D(val v1: Float, val v2: Float) : VectorValue
