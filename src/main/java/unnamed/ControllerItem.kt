/* One openHAB item as the controller lists it: its name and its state text. */
package unnamed

data class ControllerItem(val name: String, val state: String?)
