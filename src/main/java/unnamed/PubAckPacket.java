/*
 * A packet of type PacketType.PUBACK that passes its id, endpoint, token and options to Session. The client
 * and options are null-checked, but the token is not.
 */
package unnamed;

import java.util.Objects;

public final class PubAckPacket extends Session {

    public static final ToolCallUtils FACTORY = new ToolCallUtils(26);

    public PubAckPacket(short s2, Endpoint client, String token, RequestOptions options) {
        super(
                PacketType.PUBACK,
                s2,
                Objects.requireNonNull(client),
                token,
                Objects.requireNonNull(options));
    }
}
