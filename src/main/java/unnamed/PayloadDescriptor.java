package unnamed;

/**
 * Describes a payload as text. describe returns "PayloadDescriptor: " followed by the payload's
 * string form, for example "PayloadDescriptor: null" when the payload is null.
 */
public final class PayloadDescriptor implements ContainerInfo {
    public final Payload payload;

    public PayloadDescriptor(Payload payload) {
        this.payload = payload;
    }

    @Override
    public final String describe() {
        StringBuilder sb = new StringBuilder();
        sb.append(PayloadDescriptor.class.getSimpleName()).append(": ").append(this.payload);
        return sb.toString();
    }
}
