/*
 * The copy's name for Kotlin's UInt, the message-key id of a watch dictionary: the decoded
 * dictionaries carry real UInt keys, so fv5 is that type. k is its 32 bits read as an Int, the
 * form the copy stores (key 4294967295 has k == -1).
 */
package unnamed

typealias fv5 = UInt

val fv5.k: Int
    get() = toInt()
