/*
 * A block that configures an HTTP request being built (a kv1): the copy's one-argument function
 * under the name the WebSocket requests take it by.
 */
package unnamed;

public interface gn extends mh1 {
}
