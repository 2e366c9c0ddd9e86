/*
 * How a repeated animation runs again: Restart starts each run from the beginning.
 */
package unnamed

enum class z54 {
    Restart,
}
