/*
 * Holds an MQTT username and password as a value object whose equality and hashing use both
 * strings. A second constructor builds an instance from a bit mask that says which fields were
 * supplied.
 */
package unnamed;

public final class HomeMqttCredentials {
    public static final HomeMqttCredentialsCompanion Companion = new HomeMqttCredentialsCompanion();
    public final String username;
    public final String password;

    public HomeMqttCredentials(String username, String password) {
        // getClass() rejects null here: if either argument is null, NullPointerException is thrown
        // before any field is set.
        username.getClass();
        password.getClass();
        this.username = username;
        this.password = password;
    }

    // Fields whose bit is not set in the presence mask fall back to an empty string.
    public HomeMqttCredentials(int i, String str, String str2) {
        // Bit 1 gates the username and bit 2 the password, so i = 2 keeps only str2. No null check
        // runs on this path.
        if ((i & 1) == 0) {
            this.username = "";
        } else {
            this.username = str;
        }
        if ((i & 2) == 0) {
            this.password = "";
        } else {
            this.password = str2;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeMqttCredentials)) {
            return false;
        }
        HomeMqttCredentials homeMqttCredentials = (HomeMqttCredentials) other;
        return Objects2.areEqual(this.username, homeMqttCredentials.username) && Objects2.areEqual(this.password, homeMqttCredentials.password);
    }

    @Override
    public final int hashCode() {
        // Computed as the username hash times 31 plus the password hash, using the same two fields
        // that equals compares.
        return (this.username.hashCode() * 31) + this.password.hashCode();
    }

    @Override
    public final String toString() {
        return StringTemplates.join("HomeMqttCredentials(username=", this.username, ", password=", this.password, ")");
    }

    /** The username, for destructuring (val (user, pass) = credentials). */
    public String component1() {
        return username;
    }

    /** The password, for destructuring. */
    public String component2() {
        return password;
    }
}
