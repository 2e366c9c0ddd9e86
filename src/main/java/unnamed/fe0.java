/*
 * The layout node factory under the short name layout callers hold it by (fe0 factory = dd0.b):
 * a CompositionKey, whose factory makes the node when the composer inserts one.
 */
package unnamed;

public interface fe0 {
}
