/*
 * The type of ComposeHelpersKt's delegated property sharedLocal; no file sets or reads its value,
 * so it declares nothing.
 */
package unnamed;

public interface LocalState {
}
