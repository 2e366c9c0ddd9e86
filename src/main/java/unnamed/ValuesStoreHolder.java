/*
 * Holds the ValuesStore a piece of content installs (storeRef.current), for the effect that
 * enters it into the composition.
 */
package unnamed;

public final class ValuesStoreHolder {
    public final Ref storeRef = new Ref();

    public static final class Ref {
        public ValuesStore current;
    }
}
