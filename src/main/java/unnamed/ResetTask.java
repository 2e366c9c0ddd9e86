/*
 * Something that can be put back into its starting state: reset does that.
 */
package unnamed;

public interface ResetTask {
    void reset();
}
