/*
 * The unit in which home temperatures are shown: as each source reports them, or converted to
 * Celsius or Fahrenheit. Its companion hands out the enum's serializer, made once on first use.
 */
package unnamed;

public enum HomeTemperatureUnit {
    SOURCE,
    CELSIUS,
    FAHRENHEIT;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private final jk2 serializer = mm6.e(xo2.PUBLICATION, () -> new n51("cysarix.pebble.signal.HomeTemperatureUnit", HomeTemperatureUnit.values()));

        Companion() {
        }

        public final xd2 serializer() {
            return (xd2) serializer.getValue();
        }
    }
}
