/*
 * Something that composes content under a key and keeps that content's saveable state while it
 * is out of the composition, giving it back when content with the key comes back.
 */
package unnamed;

public interface SaveableStateHolder {
    void Render(Object key, ComposableBlock content, UiComposer composer, int changed);
}
