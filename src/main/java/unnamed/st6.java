/*
 * Runs one SQL statement on a connection for its effect, closing the statement afterwards.
 */
package unnamed;

public final class st6 {
    private st6() {
    }

    public static void e(pa4 connection, String sql) {
        ua4 statement = connection.Z(sql);
        try {
            statement.S();
        } finally {
            statement.close();
        }
    }
}
