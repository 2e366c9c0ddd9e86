/*
 * The watch bridge's session with one Garmin watch: GarminWatchConnection under the name the
 * bridge gives it (deviceKey, sessionId, deviceId, sessionNumber and the host it sends through).
 */
package unnamed

typealias WatchSession = GarminWatchConnection
