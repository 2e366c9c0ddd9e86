/*
 * A client's configuration: o holds what the user set, among it the network settings (o.b) a new
 * connection starts from.
 */
package unnamed;

public final class i41 {
    public final UserSettings o = new UserSettings();

    /** What the user set for the client. */
    public static final class UserSettings {
        public final bh5 b = new bh5();
    }
}
