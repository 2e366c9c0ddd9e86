/*
 * Marks a list of the copy that takes updates in place (ProgressList, which accepts progress and
 * level updates, is one).
 */
package unnamed;

public interface bu3 {
}
