/*
 * Renderers handed to joinToString for types: SHORT writes a type as its own toString.
 */
package unnamed;

public final class TypeFormatters {
    public static final Callback2 SHORT = new Callback2() {
        @Override
        public Object invoke(Object type) {
            return String.valueOf(type);
        }
    };

    private TypeFormatters() {
    }
}
