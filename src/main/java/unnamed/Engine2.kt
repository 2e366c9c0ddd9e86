/*
 * A session whose requests run between two hooks: B, when set, runs before each request and C,
 * when set, after it (also after a failed one). Each hook is a suspending step with no
 * arguments, called through its copy name G with the caller's continuation.
 */
package unnamed

class Engine2 {
    @JvmField
    @Volatile
    var B: mh1? = null

    @JvmField
    @Volatile
    var C: mh1? = null
}
