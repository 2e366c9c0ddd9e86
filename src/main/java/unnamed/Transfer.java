/*
 * What an AbstractTransferRunner moves: the runner holds it for the subclass that does the moving,
 * which alone reads it.
 */
package unnamed;

public interface Transfer {
}
