/*
 * Opens a database connection by its file name (":memory:" names one kept in memory only, as
 * ActionRunner kind 7 asks for); open gives the connection.
 */
package unnamed;

public interface TargetHandler {
    Object open(String fileName);
}
