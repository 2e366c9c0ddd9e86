/*
 * Defaults for nodes bound by NodeBindingElement: initial is the value a node holds before any
 * callback has computed one.
 */
package unnamed

object NodeDefaults {
    @JvmField val initial = NodeValue(null)
}
