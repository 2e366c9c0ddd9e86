/*
 * Packs two deferred tasks into one Action, with the constructor overload fixing which kind runs.
 * The connection and clientId fields hold different types per kind. Kind 0 checks whether a
 * service still has the given connection id and token. Kind 1 builds a log line listing the server
 * parameters received for a connection.
 */
package unnamed;

public final class ParamLogTask implements Action {
    public final int kind;
    public final Object connection;
    public final long keepAlive;
    public final Object clientId;

    public ParamLogTask(long keepAlive, MqttService conn, String clientId) {
        this.kind = 0;
        this.keepAlive = keepAlive;
        this.connection = conn;
        this.clientId = clientId;
    }

    /**
     * In this form the keepAlive value is printed in the log line, and clientId holds the packet
     * that carries the assigned identifier.
     */
    public ParamLogTask(MqttServerParams conn, long keepAlive, ConnectionPacket clientId) {
        this.kind = 1;
        this.connection = conn;
        this.keepAlive = keepAlive;
        this.clientId = clientId;
    }

    @Override
    public final Object run() {
        switch (kind) {
            case 0: {
                MqttService service = (MqttService) connection;
                String id = (String) clientId;
                TokenInfo current = service.current;
                // True only when the ids match and the current token equals id; a missing current
                // entry is treated as a null token.
                return keepAlive == service.connectionId
                        && Equality.areEqual(current != null ? current.token : null, id);
            }
            default: {
                MqttServerParams scope = (MqttServerParams) connection;
                ConnectionPacket packet = (ConnectionPacket) clientId;
                // keepAlive is printed through KeepAliveFormat, and the topic alias and receive
                // maxima are printed as unsigned strings.
                StringBuilder builder = new StringBuilder("Received server parameters: maxQoS=").append(scope.maxQos)
                        .append(", keepAlive=").append((Object) KeepAliveFormat.format(keepAlive))
                        .append(", serverTopicAliasMaximum=").append((Object) UnsignedValues.asString(scope.topicAliasMaximum))
                        .append(", assignedClientIdentifier=");
                String assignedId = packet.assignedClientIdentifier;
                // A missing assigned identifier prints as two single quotes rather than as null.
                return builder.append(assignedId == null ? "''" : assignedId)
                        .append(", subscriptionIdentifierAvailable=").append(scope.subscriptionIdentifiersAvailable)
                        .append(", receiveMaximum=").append((Object) UnsignedValues.asString(scope.receiveMaximum))
                        .append(", retainAvailable=").append(scope.retainAvailable)
                        .append(", maximumPacketSize=")
                        .append((Object) String.valueOf(scope.maximumPacketSize & 0xffffffffL))
                        .append(", wildcardSubscriptionAvailable=").append(scope.wildcardSubscriptionAvailable)
                        .append(", sharedSubscriptionAvailable=").append(scope.sharedSubscriptionAvailable).toString();
            }
        }
    }
}
