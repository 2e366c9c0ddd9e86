/*
 * The press a gesture handler is tracking: press is the interaction reported when the pointer
 * went down (null while none is down), and source the interaction source it was reported to.
 */
package unnamed

class GestureState {
    @Volatile
    var press: Any? = null

    @Volatile
    var source: s73? = null
}
