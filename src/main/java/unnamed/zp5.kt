/*
 * How a database transaction begins: IMMEDIATE takes the write lock at once.
 */
package unnamed

enum class zp5 {
    IMMEDIATE,
}
