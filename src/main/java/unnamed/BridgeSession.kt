/*
 * A session a device bridge holds with a watch, as the bridge's request handler gets it: AskSession
 * under the name the bridges give it.
 */
package unnamed

typealias BridgeSession = AskSession
