/*
 * The watch apps whose phone side is running, each under the id it was registered with; message
 * values from a watch are delivered to the app found here.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

class WatchAppRegistry {
    val apps: MutableMap<String, WatchApp> = ConcurrentHashMap()
}
