/*
 * Something that loads a result when asked; a suspend block of kind 0 returns what it loads.
 */
package unnamed;

public interface ResultLoader {
    Object load();
}
