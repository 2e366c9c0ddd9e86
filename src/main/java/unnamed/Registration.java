/*
 * Something registered that must be undone when the work it served ends, for example a listener
 * or a handle on a completing job: dispose removes it.
 */
package unnamed;

public interface Registration {
    void dispose();
}
