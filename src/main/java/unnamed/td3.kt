/*
 * What a subscription sync does for one observed table: ADD sets up its tracking, REMOVE takes it
 * down, NO_OP leaves it as it is.
 */
package unnamed

enum class td3 {
    NO_OP,
    ADD,
    REMOVE,
}
