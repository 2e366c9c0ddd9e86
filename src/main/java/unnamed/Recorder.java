/*
 * Where the Markdown viewer keeps its scroll position: the state of its scrolling list, remembered
 * once per viewer.
 */
package unnamed;

public final class Recorder {
    public final ListState list = new ListState();
}
