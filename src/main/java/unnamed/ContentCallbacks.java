/*
 * The semantics state of a content list: accessibility scrolls move the list's scroll position.
 */
package unnamed;

public final class ContentCallbacks {
    private final ContentState state;

    public ContentCallbacks(ContentState state) {
        this.state = state;
    }

    public float scrollBy(float delta) {
        return state.list.position.scrollBy(delta);
    }
}
