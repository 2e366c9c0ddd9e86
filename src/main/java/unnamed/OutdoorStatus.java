/*
 * An enum of the outdoor reading, serialized by name under cysarix.pebble.signal.OutdoorStatus. No file
 * names its constants yet. Its companion hands out the enum's serializer (ModuleSupplier kind 19),
 * made once on first use.
 */
package unnamed;

public enum OutdoorStatus {
    ;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private final jk2 serializer = mm6.e(xo2.PUBLICATION, new ModuleSupplier(19));

        Companion() {
        }

        public final xd2 serializer() {
            return (xd2) serializer.getValue();
        }
    }
}
