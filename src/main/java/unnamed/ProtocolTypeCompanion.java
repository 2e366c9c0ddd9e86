/*
 * ProtocolType's companion: the scheme an address starts with, WSS when it names none.
 */
package unnamed;

public final class ProtocolTypeCompanion {
    public ProtocolType of(String address) {
        return address.trim().toLowerCase().startsWith("ws://") ? ProtocolType.WS : ProtocolType.WSS;
    }
}
