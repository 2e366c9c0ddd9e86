/*
 * A one-dimensional animation vector: the form a Float takes while an animation spec works on it.
 */
package unnamed

data class Vector1D(val value: Float) : VectorValue
