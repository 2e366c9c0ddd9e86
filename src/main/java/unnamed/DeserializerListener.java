/*
 * The member deserializer of a Deserializer context (kotlin-reflect's MemberDeserializer): it
 * reads a declaration's members within that context.
 */
package unnamed;

public final class DeserializerListener {
    public final Deserializer context;

    public DeserializerListener(Deserializer context) {
        this.context = context;
    }
}
