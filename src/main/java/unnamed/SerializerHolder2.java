/*
 * Hands out the shared ValueSerializer held in SerializerCompanion.instance.
 */
package unnamed;

public final class SerializerHolder2 {

    public final ValueSerializer serializer() {
        return SerializerCompanion.instance;
    }
}
