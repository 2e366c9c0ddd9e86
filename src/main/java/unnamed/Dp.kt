/*
 * A length in density-independent pixels (dp). Two are equal when their values are.
 */
package unnamed

data class Dp(val value: Float)
