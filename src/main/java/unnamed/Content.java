/*
 * A piece of content that draws itself: show emits it into the composer.
 */
package unnamed;

public interface Content {
    void show(Composer composer);
}
