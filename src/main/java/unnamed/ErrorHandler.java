/*
 * Adds a single handleError(Throwable) callback to the gc3 contract.
 */
package unnamed;

public interface ErrorHandler extends gc3 {

    public void handleError(Throwable throwable);
}
