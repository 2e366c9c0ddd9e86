/*
 * Four insets in dp: left, top, right and bottom. Two are equal when all four are.
 */
package unnamed

data class Insets(val left: Float, val top: Float, val right: Float, val bottom: Float)
