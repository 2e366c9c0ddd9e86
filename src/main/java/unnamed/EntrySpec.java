/*
 * An entry as the app holds it: name, version, optional label and enabled flag (EntryProto is its
 * message form).
 */
package unnamed;

public final class EntrySpec {
    public final String name;
    public final int version;
    public final String label;
    public final boolean enabled;

    public EntrySpec(String name, int version, String label, boolean enabled) {
        this.name = name;
        this.version = version;
        this.label = label;
        this.enabled = enabled;
    }
}
