/*
 * Root of the read-only status views of a connection: ConnectionStatus is one, reporting its flags.
 */
package unnamed;

public interface StatusBase {
}
