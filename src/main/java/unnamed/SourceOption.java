/*
 * A signal source the app can record from, as the screens list it: its id (as records name their
 * sources), its display label, the group the screens list it under ("Presence", "Environment") and
 * whether it is an opt-in source (SignalSources.SOURCES marks its presence sources so; nothing reads it
 * yet).
 */
package unnamed;

public final class SourceOption {
    public final String id;
    public final String label;
    public final String group;
    public final boolean optIn;

    public SourceOption(String id, String label, String group, boolean optIn) {
        this.id = id;
        this.label = label;
        this.group = group;
        this.optIn = optIn;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SourceOption)) {
            return false;
        }
        SourceOption option = (SourceOption) other;
        return option.id.equals(id) && option.label.equals(label) && option.group.equals(group) && option.optIn == optIn;
    }

    @Override
    public int hashCode() {
        return ((id.hashCode() * 31 + label.hashCode()) * 31 + group.hashCode()) * 31 + Boolean.hashCode(optIn);
    }
}
