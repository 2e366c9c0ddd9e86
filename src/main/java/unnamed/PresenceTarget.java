/*
 * A device enrolled for presence in the app settings (SignalSettings.presenceTargets, up to 32):
 * its own id, the key and name of the device's record, the label the user gave it, whether it is
 * enabled and the source the record came from (its kind). Serializer writes it as one element per
 * constructor argument, in order; all but enabled are required.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class PresenceTarget {
    public final String id;
    public final String key;
    public final String name;
    public final String label;
    public final boolean enabled;
    public final String sourceId;

    public PresenceTarget(String id, String key, String name, String label, boolean enabled, String sourceId) {
        this.id = id;
        this.key = key;
        this.name = name;
        this.label = label;
        this.enabled = enabled;
        this.sourceId = sourceId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PresenceTarget)) {
            return false;
        }
        PresenceTarget target = (PresenceTarget) other;
        return m32.c(this.id, target.id) && m32.c(this.key, target.key) && m32.c(this.name, target.name) && m32.c(this.label, target.label) && this.enabled == target.enabled && m32.c(this.sourceId, target.sourceId);
    }

    @Override
    public int hashCode() {
        int hash = this.id.hashCode();
        hash = hash * 31 + this.key.hashCode();
        hash = hash * 31 + this.name.hashCode();
        hash = hash * 31 + this.label.hashCode();
        hash = hash * 31 + Boolean.hashCode(this.enabled);
        return hash * 31 + this.sourceId.hashCode();
    }

    @Override
    public String toString() {
        return "PresenceTarget(id=" + this.id + ", key=" + this.key + ", name=" + this.name + ", label=" + this.label + ", enabled=" + this.enabled + ", sourceId=" + this.sourceId + ")";
    }

    /** The serializer of a PresenceTarget (the list elements of SignalSettings.presenceTargets). */
    public static final class Serializer extends RecordSerializer<PresenceTarget> {
        public static final Serializer INSTANCE = new Serializer();

        private final List<Field<PresenceTarget>> fields = CollectionsKt.listOf(
                required("id", StringSerializer.INSTANCE, (PresenceTarget it) -> it.id),
                required("key", StringSerializer.INSTANCE, (PresenceTarget it) -> it.key),
                required("name", StringSerializer.INSTANCE, (PresenceTarget it) -> it.name),
                required("label", StringSerializer.INSTANCE, (PresenceTarget it) -> it.label),
                optional("enabled", BooleanSerializer.INSTANCE, true, (PresenceTarget it) -> it.enabled),
                required("sourceId", StringSerializer.INSTANCE, (PresenceTarget it) -> it.sourceId));

        private Serializer() {
            super("cysarix.pebble.signal.PresenceTarget");
        }

        @Override
        protected List<Field<PresenceTarget>> getFields() {
            return fields;
        }

        @Override
        protected PresenceTarget create(Object[] values) {
            return new PresenceTarget((String) values[0], (String) values[1], (String) values[2], (String) values[3], (Boolean) values[4], (String) values[5]);
        }
    }
}
