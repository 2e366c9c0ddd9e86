/*
 * An animation vector (Vector1D, Vector2D or Vector4D): the form a value takes while an animation
 * spec works on it.
 */
package unnamed

interface VectorValue
