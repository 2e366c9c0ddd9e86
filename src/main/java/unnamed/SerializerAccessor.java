/*
 * Returns the value of ConfirmationMode.serializerDelegate, cast to PropertyAccessor2.
 */
package unnamed;

public final class SerializerAccessor {
    public final PropertyAccessor2 serializer() {
        return (PropertyAccessor2)ConfirmationMode.serializerDelegate.getValue();
    }
}
