/*
 * One choice in a list of signals the user can switch on or off: its id (the key stored in the
 * settings) and the label shown for it.
 */
package unnamed;

public final class SignalOption {
    public final String id;
    public final String label;

    public SignalOption(String id, String label) {
        this.id = id;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SignalOption && ((SignalOption) other).id.equals(id) && ((SignalOption) other).label.equals(label);
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + label.hashCode();
    }

    @Override
    public String toString() {
        return "SignalOption(id=" + id + ", label=" + label + ")";
    }
}
