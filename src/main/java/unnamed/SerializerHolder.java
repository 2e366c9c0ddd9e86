/*
 * Each serializer() call returns the value of HomeEnvironment.cachedSerializer, cast to xd2.
 */
package unnamed;

public final class SerializerHolder {
    public final xd2 serializer() {
        return (xd2) HomeEnvironment.cachedSerializer.getValue();
    }
}
