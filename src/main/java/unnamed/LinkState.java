/*
 * The state of a Markdown document on screen (LoadingState while it is parsed). Every state
 * carries the document's link definitions, which getLinkHandler gives.
 */
package unnamed;

public interface LinkState {
    PointerState getLinkHandler();
}
