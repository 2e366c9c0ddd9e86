/*
 * Gives a message class's info (protobuf's MessageInfoFactory for generated lite messages): the
 * class must be one of the copy's mv6 messages; it is loaded, so that its default instance is
 * registered, and that instance is asked for its info.
 */
package unnamed;

public final class px2 {
    public RawMessageInfo a(Class<?> messageClass) {
        if (!mv6.class.isAssignableFrom(messageClass)) {
            throw new IllegalArgumentException("Unsupported message type: " + messageClass.getName());
        }
        try {
            Class.forName(messageClass.getName(), true, messageClass.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Unable to load message class " + messageClass.getName(), e);
        }
        return (RawMessageInfo) mv6.defaultOf(messageClass).h(3);
    }
}
