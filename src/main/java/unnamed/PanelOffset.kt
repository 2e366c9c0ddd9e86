/*
 * A panel whose position is animated: handle is the Listener2 that moves it (UiJobCoroutine's
 * runUpdate moves it back to 0).
 */
package unnamed

class PanelOffset(val handle: Listener2)
