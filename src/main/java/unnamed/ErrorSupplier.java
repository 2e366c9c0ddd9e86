/*
 * Gives the AiCoreError a client reports when its connection to the AICore service is lost.
 */
package unnamed;

public interface ErrorSupplier {
    AiCoreError createDisconnectError();
}
