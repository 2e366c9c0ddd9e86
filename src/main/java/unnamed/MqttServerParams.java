/*
 * The parameters an MQTT server sent for a connection: the highest QoS it takes, its topic alias and
 * receive maxima (unsigned 16-bit), the largest packet (unsigned 32-bit) and which features it offers.
 */
package unnamed;

public final class MqttServerParams {
    public final int maxQos;
    public final short topicAliasMaximum;
    public final short receiveMaximum;
    public final int maximumPacketSize;
    public final boolean subscriptionIdentifiersAvailable;
    public final boolean retainAvailable;
    public final boolean wildcardSubscriptionAvailable;
    public final boolean sharedSubscriptionAvailable;

    public MqttServerParams(int maxQos, short topicAliasMaximum, short receiveMaximum, int maximumPacketSize,
            boolean subscriptionIdentifiersAvailable, boolean retainAvailable,
            boolean wildcardSubscriptionAvailable, boolean sharedSubscriptionAvailable) {
        this.maxQos = maxQos;
        this.topicAliasMaximum = topicAliasMaximum;
        this.receiveMaximum = receiveMaximum;
        this.maximumPacketSize = maximumPacketSize;
        this.subscriptionIdentifiersAvailable = subscriptionIdentifiersAvailable;
        this.retainAvailable = retainAvailable;
        this.wildcardSubscriptionAvailable = wildcardSubscriptionAvailable;
        this.sharedSubscriptionAvailable = sharedSubscriptionAvailable;
    }
}
