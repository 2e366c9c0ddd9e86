/*
 * Which text-selection handles a text field shows: None hides them.
 */
package unnamed;

public enum HandleMode {
    None
}
