/*
 * Keeps a fixed catalog of three presence sources, all in the Presence group and flagged true. It
 * also offers two static predicates used on source entries: isFresh combines a status check with
 * an age window, and matches compares a binding with an entry by source id and then by key or by
 * name.
 */
package unnamed;

import java.util.List;

/**
 * Catalog of presence signal sources and checks on their entries.
 */
public abstract class SignalSources {

    /** Source catalog: Bluetooth / Wi-Fi / Places. */
    public static final List SOURCES = x80.p(new SourceOption[]{
                    new SourceOption("presence.bluetooth", "Enrolled Bluetooth devices", "Presence", true),
                    new SourceOption("presence.wifi", "Enrolled Wi-Fi access points", "Presence", true),
                    new SourceOption("presence.places", "Saved place boundaries", "Presence", true)
            }
    );

    /** An entry is fresh when its status says so and it was updated less than about 15 seconds ago. */
    public static boolean isFresh(SourceEntry entry, long currentTimeMillis) {
        // getClass() here only forces a NullPointerException on a null entry.
        entry.getClass();

        if (!entry.status.equals("fresh")) {
            return false;
        } else {
            Long updatedAt = entry.updatedAt;
            if (updatedAt != null) {
                // Age is now minus updatedAt and must lie in 0..15000 ms. With now 20000 and
                // updatedAt 5000 the age is 15000, which is fresh; with updatedAt 4999 it is not.
                // A future timestamp gives a negative age and is never fresh.
                long age = currentTimeMillis - updatedAt;

                if (0L <= age) {
                    if (age < 15001L) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    public static boolean matches(PresenceTarget binding, SourceEntry entry) {
        binding.getClass();
        String key = binding.key;
        entry.getClass();

        // Source ids must match via m32.c first. When jc5.L(key) is false, the key must also pass
        // MiscUtils.isBeaconId and equal the entry's key exactly.
        return m32.c(binding.sourceId, entry.sourceId)
                && (!jc5.L(key)
                ? MiscUtils.isBeaconId(key) && key.equals(entry.key)
                // without a key, compare the names ignoring case
                : qc5.o(binding.name, entry.name, true));
    }
}
