/*
 * The MQTT 5 packets and properties that readPacket and writePacket (PresenceScreenHelpers.kt) work
 * on are ktor-mqtt's own (served, de.kempmobil.ktor.mqtt), under the copy's names; the members the
 * copy reads under other names are the same members. The codecs are written here, as the MQTT 5.0
 * specification lays the bytes out (ktor-mqtt keeps its own internal): a variable byte integer is
 * seven bits a byte, lowest group first, the top bit marking that more follow; a UTF-8 string and
 * binary data are a two-byte length and the bytes; a property list is its length as a variable
 * byte integer, then each property as its identifier and its value.
 */
package unnamed

import de.kempmobil.ktor.mqtt.StringPair
import de.kempmobil.ktor.mqtt.Topic
import de.kempmobil.ktor.mqtt.UserProperties
import de.kempmobil.ktor.mqtt.UserProperty
import de.kempmobil.ktor.mqtt.WillMessage
import de.kempmobil.ktor.mqtt.WillProperties
import de.kempmobil.ktor.mqtt.RequestProblemInformation
import de.kempmobil.ktor.mqtt.RequestResponseInformation
import de.kempmobil.ktor.mqtt.QoS
import de.kempmobil.ktor.mqtt.packet.PublishResponse
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readByte
import io.ktor.utils.io.readFully
import kotlinx.io.Buffer
import kotlinx.io.bytestring.ByteString
import kotlinx.io.readByteArray

/**
 * Maps the MQTT 5 packet, property and reason-code types of de.kempmobil.ktor.mqtt onto local
 * names. It adds getters and factories that convert between those names and the library's members,
 * mostly by wrapping or unwrapping properties and by turning packet identifiers between Short and
 * UShort. Incoming bytes come from a ByteReadChannel through ChannelReads, which cuts one packet
 * body into a PacketBody. VariableByteInteger, Utf8Codec, BinaryCodec and PropertyCodec then read
 * that body from the front, and ConnectCodec and AckCodec build whole packets from the pieces, so
 * reads must follow the packet's field order. Writing goes the other way into an OutBuffer, where
 * PropertyCodec encodes a property list into a scratch buffer first so that the list's length can
 * be written before it.
 */
typealias PacketSource = ByteReadChannel
typealias MqttPacket = de.kempmobil.ktor.mqtt.packet.Packet
typealias BasePacket = de.kempmobil.ktor.mqtt.packet.AbstractPacket
typealias Connect = de.kempmobil.ktor.mqtt.packet.Connect
typealias ConnAck = de.kempmobil.ktor.mqtt.packet.Connack
typealias Publish = de.kempmobil.ktor.mqtt.packet.Publish
typealias PubAck = de.kempmobil.ktor.mqtt.packet.Puback
typealias PubRec = de.kempmobil.ktor.mqtt.packet.Pubrec
typealias PubRel = de.kempmobil.ktor.mqtt.packet.Pubrel
typealias PubComp = de.kempmobil.ktor.mqtt.packet.Pubcomp
typealias Subscribe = de.kempmobil.ktor.mqtt.packet.Subscribe
typealias SubAck = de.kempmobil.ktor.mqtt.packet.Suback
typealias Unsubscribe = de.kempmobil.ktor.mqtt.packet.Unsubscribe
typealias UnsubAck = de.kempmobil.ktor.mqtt.packet.Unsuback
typealias PingRequest = de.kempmobil.ktor.mqtt.packet.Pingreq
typealias PingResponse = de.kempmobil.ktor.mqtt.packet.Pingresp
typealias Disconnect = de.kempmobil.ktor.mqtt.packet.Disconnect
typealias Auth = de.kempmobil.ktor.mqtt.packet.Auth
typealias ReasonCode = de.kempmobil.ktor.mqtt.ReasonCode
typealias RetainHandling = de.kempmobil.ktor.mqtt.RetainHandling
typealias SubscriptionOptions = de.kempmobil.ktor.mqtt.SubscriptionOptions
typealias TopicFilter = Topic
typealias Property = de.kempmobil.ktor.mqtt.Property<*>
typealias PayloadFormatIndicator = de.kempmobil.ktor.mqtt.PayloadFormatIndicator
typealias MessageExpiryInterval = de.kempmobil.ktor.mqtt.MessageExpiryInterval
typealias ContentType = de.kempmobil.ktor.mqtt.ContentType
typealias ResponseTopic = de.kempmobil.ktor.mqtt.ResponseTopic
typealias CorrelationData = de.kempmobil.ktor.mqtt.CorrelationData
typealias SubscriptionIdentifier = de.kempmobil.ktor.mqtt.SubscriptionIdentifier
typealias SessionExpiryInterval = de.kempmobil.ktor.mqtt.SessionExpiryInterval
typealias AssignedClientIdentifier = de.kempmobil.ktor.mqtt.AssignedClientIdentifier
typealias ServerKeepAlive = de.kempmobil.ktor.mqtt.ServerKeepAlive
typealias AuthenticationMethod = de.kempmobil.ktor.mqtt.AuthenticationMethod
typealias AuthenticationData = de.kempmobil.ktor.mqtt.AuthenticationData
typealias WillDelayInterval = de.kempmobil.ktor.mqtt.WillDelayInterval
typealias ResponseInformation = de.kempmobil.ktor.mqtt.ResponseInformation
typealias ServerReference = de.kempmobil.ktor.mqtt.ServerReference
typealias ReasonString = de.kempmobil.ktor.mqtt.ReasonString
typealias ReceiveMaximum = de.kempmobil.ktor.mqtt.ReceiveMaximum
typealias TopicAliasMaximum = de.kempmobil.ktor.mqtt.TopicAliasMaximum
typealias TopicAlias = de.kempmobil.ktor.mqtt.TopicAlias
typealias MaximumQos = de.kempmobil.ktor.mqtt.MaximumQoS
typealias RetainAvailable = de.kempmobil.ktor.mqtt.RetainAvailable
typealias MaximumPacketSize = de.kempmobil.ktor.mqtt.MaximumPacketSize
typealias WildcardSubscriptionAvailable = de.kempmobil.ktor.mqtt.WildcardSubscriptionAvailable
typealias SubscriptionIdentifiersAvailable = de.kempmobil.ktor.mqtt.SubscriptionIdentifierAvailable
typealias SharedSubscriptionAvailable = de.kempmobil.ktor.mqtt.SharedSubscriptionAvailable

/** The copy's member names for ktor-mqtt's. */
val ReasonCode.value: Int get() = code
val RetainHandling.code: Int get() = value
val Topic.value: String get() = name
/**
 * Reinterprets the 16 bits as signed, so 65535u becomes -1 and 1u stays 1; the two bytes written
 * later are the same either way.
 */
val UShort.value: Short get() = toShort()
val UserProperties.entries: List<StringPair> get() = values
/**
 * Returns the receiver itself, because the ping packets are referred to directly as objects rather
 * than constructed.
 */
val PingRequest.instance: PingRequest get() = this
val PingResponse.instance: PingResponse get() = this
/**
 * Numbers packet types by their declaration position in the library enum, so the first entry gives
 * 1 and the tenth gives 10; reordering that enum would change every code.
 */
val de.kempmobil.ktor.mqtt.packet.PacketType.code: Int get() = ordinal + 1
fun MqttPacket.headerFlags(): Int = headerFlags
val Connect.username: String? get() = userName
val Connect.will: WillMessage? get() = willMessage
val Connect.cleanStart: Boolean get() = isCleanStart
val Connect.willQos: QoS get() = willOqS
val Connect.willRetain: Boolean get() = retainWillMessage
/**
 * Narrows the keep-alive seconds to Short, so a value above 32767 such as 65535 comes out negative
 * (-1) while keeping its low 16 bits.
 */
val Connect.keepAlive: Short get() = keepAliveSeconds.toShort()
val Connect.requestResponseInfo: RequestResponseInformation? get() = requestResponseInformation
val Connect.requestProblemInfo: RequestProblemInformation? get() = requestProblemInformation
val Connect.authMethod: String? get() = authenticationMethod?.value
val Connect.authData: ByteString? get() = authenticationData?.value
/**
 * Returns the bare UInt rather than a nullable wrapper; ConnectCodec.decode supplies
 * WillDelayInterval(0u) when a will carried no delay property.
 */
val WillProperties.delayInterval: UInt get() = willDelayInterval.value
val WillProperties.payloadFormat: PayloadFormatIndicator? get() = payloadFormatIndicator
val WillProperties.messageExpiry: MessageExpiryInterval? get() = messageExpiryInterval
val ConnAck.sessionPresent: Boolean get() = isSessionPresent
val ConnAck.reasonCode: ReasonCode get() = reason
val ConnAck.maximumQos: MaximumQos? get() = maximumQoS
/**
 * Unwraps AssignedClientIdentifier so callers see a plain String, which is null when the packet
 * holds none.
 */
val ConnAck.assignedClientId: String? get() = assignedClientIdentifier?.value
val ConnAck.wildcardAvailable: WildcardSubscriptionAvailable? get() = wildcardSubscriptionAvailable
val ConnAck.subscriptionIdsAvailable: SubscriptionIdentifiersAvailable? get() = subscriptionIdentifierAvailable
val ConnAck.sharedAvailable: SharedSubscriptionAvailable? get() = sharedSubscriptionAvailable
val ConnAck.authMethod: String? get() = authenticationMethod?.value
val ConnAck.authData: ByteString? get() = authenticationData?.value
val Publish.qos: QoS get() = qoS
/**
 * Kept as UShort?, unlike the Short identifiers exposed for SUBSCRIBE, SUBACK, UNSUBSCRIBE and
 * UNSUBACK below.
 */
val Publish.packetId: UShort? get() = packetIdentifier
val Publish.payloadFormat: PayloadFormatIndicator? get() = payloadFormatIndicator
val Publish.messageExpiry: MessageExpiryInterval? get() = messageExpiryInterval
val Publish.subscriptionId: SubscriptionIdentifier? get() = subscriptionIdentifier
/**
 * Converts to Short by reinterpreting the bits; the Subscribe factory converts back with toUShort,
 * so 40000u round-trips through -25536.
 */
val Subscribe.packetId: Short get() = packetIdentifier.toShort()
val Subscribe.subscriptions: List<de.kempmobil.ktor.mqtt.TopicFilter> get() = filters
val Subscribe.subscriptionId: SubscriptionIdentifier? get() = subscriptionIdentifier
val de.kempmobil.ktor.mqtt.TopicFilter.topicFilter: Topic get() = filter
val de.kempmobil.ktor.mqtt.TopicFilter.options: SubscriptionOptions get() = subscriptionOptions
val SubscriptionOptions.qos: QoS get() = qoS
val SubscriptionOptions.noLocal: Boolean get() = isNoLocal
val SubAck.packetId: Short get() = packetIdentifier.toShort()
val SubAck.reasonCodes: List<ReasonCode> get() = reasons
val Unsubscribe.packetId: Short get() = packetIdentifier.toShort()
val UnsubAck.packetId: Short get() = packetIdentifier.toShort()
val UnsubAck.reasonCodes: List<ReasonCode> get() = reasons
val Disconnect.reasonCode: ReasonCode get() = reason
val Disconnect.sessionExpiry: SessionExpiryInterval? get() = sessionExpiryInterval
val Disconnect.reasonText: String? get() = reasonString?.value
val Auth.reasonCode: ReasonCode get() = reason
/**
 * Has no null check because the Auth factory below requires a method and always wraps it.
 */
val Auth.method: String get() = authenticationMethod.value
val Auth.data: ByteString? get() = authenticationData?.value

/** A packet identifier as read (two bytes), as ktor-mqtt holds it. */
fun PacketId(value: Short): UShort = value.toUShort()

/** Properties the copy wraps again where ktor-mqtt's members already hold them wrapped: kept as they are. */
fun ContentType(property: ContentType) = property
/**
 * Identity overloads: an argument that is already a ContentType, ResponseTopic and so on comes
 * back as the same object, while a String argument resolves to the library constructor, so the
 * wrapping calls below work for either form.
 */
fun ResponseTopic(property: ResponseTopic) = property
fun CorrelationData(property: CorrelationData) = property
fun ReasonString(property: ReasonString) = property
fun ResponseInformation(property: ResponseInformation) = property
fun ServerReference(property: ServerReference) = property

/** The copy's constructors, which take identifiers as read and string and binary properties unwrapped. */
fun ConnAck(
    sessionPresent: Boolean, reasonCode: ReasonCode, sessionExpiry: SessionExpiryInterval?, receiveMaximum: ReceiveMaximum?,
    maximumQos: MaximumQos?, retainAvailable: RetainAvailable?, maximumPacketSize: MaximumPacketSize?, assignedClientId: String?,
    topicAliasMaximum: TopicAliasMaximum?, reasonString: String?, userProperties: UserProperties,
    wildcardAvailable: WildcardSubscriptionAvailable?, subscriptionIdsAvailable: SubscriptionIdentifiersAvailable?,
    sharedAvailable: SharedSubscriptionAvailable?, serverKeepAlive: ServerKeepAlive?, responseInformation: String?,
    serverReference: String?, authMethod: String?, authData: ByteString?,
) = ConnAck(sessionPresent, reasonCode, sessionExpiry, receiveMaximum, maximumQos, retainAvailable, maximumPacketSize,
    assignedClientId?.let { AssignedClientIdentifier(it) }, topicAliasMaximum, reasonString?.let { ReasonString(it) }, userProperties,
    wildcardAvailable, subscriptionIdsAvailable, sharedAvailable, serverKeepAlive, responseInformation?.let { ResponseInformation(it) },
    serverReference?.let { ServerReference(it) }, authMethod?.let { AuthenticationMethod(it) }, authData?.let { AuthenticationData(it) })

/**
 * Wraps the nullable reason string and server reference into their property types, leaving nulls
 * as null; the reason code, session expiry and user properties pass through unchanged.
 */
fun Disconnect(reasonCode: ReasonCode, sessionExpiry: SessionExpiryInterval?, reasonString: String?, userProperties: UserProperties, serverReference: String?) =
    Disconnect(reasonCode, sessionExpiry, reasonString?.let { ReasonString(it) }, userProperties, serverReference?.let { ServerReference(it) })

/**
 * The method is required and always wrapped in AuthenticationMethod; the data and the reason
 * string are wrapped only when present.
 */
fun Auth(reasonCode: ReasonCode, method: String, authData: ByteString?, reasonString: String?, userProperties: UserProperties) =
    Auth(reasonCode, AuthenticationMethod(method), authData?.let { AuthenticationData(it) }, reasonString?.let { ReasonString(it) }, userProperties)

/**
 * Wraps the topic name in Topic and the optional response topic, correlation data and content type
 * in their property types; the packet identifier passes through as UShort? without conversion.
 */
fun Publish(
    duplicate: Boolean, qos: QoS, retain: Boolean, packetId: UShort?, topic: String, payloadFormat: PayloadFormatIndicator?,
    messageExpiry: MessageExpiryInterval?, topicAlias: TopicAlias?, responseTopic: String?, correlationData: ByteString?,
    userProperties: UserProperties, subscriptionId: SubscriptionIdentifier?, contentType: String?, payload: ByteString,
) = Publish(duplicate, qos, retain, packetId, Topic(topic), payloadFormat, messageExpiry, topicAlias, responseTopic?.let { ResponseTopic(it) },
    correlationData?.let { CorrelationData(it) }, userProperties, subscriptionId, contentType?.let { ContentType(it) }, payload)

/**
 * Builds the library's TopicFilter from a filter string and its options; the fully qualified name
 * is needed because the local TopicFilter alias names Topic.
 */
fun Subscription(topicFilter: String, options: SubscriptionOptions) = de.kempmobil.ktor.mqtt.TopicFilter(Topic(topicFilter), options)

/**
 * Turns the Short identifier back into UShort, so -1 becomes 65535u, the inverse of the packetId
 * getters above.
 */
fun Subscribe(id: Short, subscriptions: List<de.kempmobil.ktor.mqtt.TopicFilter>, subscriptionId: SubscriptionIdentifier?, userProperties: UserProperties) =
    Subscribe(id.toUShort(), subscriptions, subscriptionId, userProperties)

/**
 * Wraps the reason string only when present; the reason list is passed on as given, in order.
 */
fun SubAck(id: Short, reasons: List<ReasonCode>, reasonString: String?, userProperties: UserProperties) =
    SubAck(id.toUShort(), reasons, reasonString?.let { ReasonString(it) }, userProperties)

fun Unsubscribe(id: Short, topics: List<Topic>, userProperties: UserProperties) = Unsubscribe(id.toUShort(), topics, userProperties)

fun UnsubAck(id: Short, reasons: List<ReasonCode>, reasonString: String?, userProperties: UserProperties) =
    UnsubAck(id.toUShort(), reasons, reasonString?.let { ReasonString(it) }, userProperties)

/** ktor-mqtt's exception for a packet that breaks the format; the cause is not kept. */
fun MalformedPacketException(message: String, cause: Throwable?) = de.kempmobil.ktor.mqtt.MalformedPacketException(message)

/** The codes the specification names; any other byte gives the caller's default. */
object ReasonCodes {
    // Lookup set for fromByte: a code that the library can resolve but that is missing here still
    // falls back to the caller's default.
    private val known = setOf(
        0x00, 0x01, 0x02, 0x04, 0x10, 0x11, 0x18, 0x19, 0x80, 0x81, 0x82, 0x83, 0x84, 0x85, 0x86, 0x87, 0x88, 0x89, 0x8A,
        0x8B, 0x8C, 0x8D, 0x8E, 0x8F, 0x90, 0x91, 0x92, 0x93, 0x94, 0x95, 0x96, 0x97, 0x98, 0x99, 0x9A, 0x9B, 0x9C, 0x9D,
        0x9E, 0x9F, 0xA0, 0xA1, 0xA2,
    )

    // Compares the unsigned byte with the default first, so a match returns without a library
    // lookup; otherwise ReasonCode.from resolves the byte, and the result is kept only if its code
    // is listed in known. With default Success, byte 0x00 returns Success at once, byte 0x80
    // returns whatever the library resolves it to if that code is listed, and byte 0x03 returns
    // Success.
    fun fromByte(value: Byte, default: ReasonCode): ReasonCode =
        if (default.code == (value.toInt() and 0xFF)) default else ReasonCode.from(value, default).takeIf { it.code in known } ?: default
}

object ReasonCodeDefaults {
    /**
     * Named fallbacks for ReasonCodes.fromByte; each is a getter, so the library object is read on
     * every access rather than captured once.
     */
    val success: ReasonCode get() = de.kempmobil.ktor.mqtt.Success
    val grantedQos0: ReasonCode get() = de.kempmobil.ktor.mqtt.GrantedQoS0
    val normalDisconnection: ReasonCode get() = de.kempmobil.ktor.mqtt.NormalDisconnection
}

object LookupTables {
    /**
     * Matches the library's QoS entries by their numeric value; a value with no entry throws
     * MalformedPacketException instead of falling back to a default.
     */
    fun qosFromValue(value: Int): QoS = QoS.entries.firstOrNull { it.value == value }
        ?: throw de.kempmobil.ktor.mqtt.MalformedPacketException("Invalid QoS value: $value")
}

/** One packet's body, read from the front. */
class PacketBody(private val bytes: Buffer) {
    /**
     * Exposes the underlying buffer so BinaryCodec and PropertyCodec can take bulk data from the
     * same position; whatever they consume is gone for later readers.
     */
    fun buffer(): Buffer = bytes
    fun readByte(): Byte = bytes.readByte()
    /**
     * Reads two bytes big-endian, as kotlinx.io does; callers that need an unsigned length mask
     * the result with 0xFFFF.
     */
    fun readShort(): Short = bytes.readShort()
    /**
     * True once every byte has been consumed; PropertyCodec's loop stops on it at the end of a
     * property list held in its own PacketBody.
     */
    fun isExhausted(): Boolean = bytes.exhausted()
}

object ChannelReads {
    suspend fun readByte(source: PacketSource): Byte = source.readByte()

    /**
     * Suspends until exactly length bytes have been read from the channel, then copies them into a
     * fresh Buffer, so the codecs work on one packet's body without touching the channel again; a
     * length of 0 gives an empty body.
     */
    suspend fun readPacket(source: PacketSource, length: Int): PacketBody {
        val bytes = ByteArray(length)
        source.readFully(bytes)
        return PacketBody(Buffer().apply { write(bytes) })
    }
}

object VariableByteInteger {
    suspend fun read(source: PacketSource): Int = read { source.readByte() }

    fun read(body: PacketBody): Int = read { body.readByte() }

    /**
     * Inline so that the channel variant's lambda can make its suspending readByte call inside
     * this loop.
     */
    private inline fun read(next: () -> Byte): Int {
        var value = 0
        var shift = 0
        while (true) {
            // toInt sign-extends bytes that have the top bit set, but the 0x7F and 0x80 masks
            // below look only at the low eight bits, so the extension has no effect.
            val digit = next().toInt()
            // Each byte adds its seven low bits above the earlier ones: bytes 0x80 0x01 give 0
            // from the first and 1 shl 7 = 128 from the second.
            value = value or ((digit and 0x7F) shl shift)
            if (digit and 0x80 == 0) return value
            shift += 7
            // After a fourth byte that still carries the continuation bit the shift reaches 28, so
            // at most four bytes are accepted and the largest value is 268435455.
            if (shift > 21) throw de.kempmobil.ktor.mqtt.MalformedPacketException("Variable byte integer longer than four bytes")
        }
    }

    /**
     * Emits the lowest seven bits first and sets the top bit while more remain: 321 becomes 0xC1
     * (65 plus the continuation bit) followed by 0x02. The do-while makes 0 produce the single
     * byte 0x00, which PropertyCodec.write uses for an empty list.
     */
    fun write(out: OutBuffer, value: Int) {
        var rest = value
        do {
            val digit = rest and 0x7F
            rest = rest ushr 7
            out.writeByteValue((if (rest > 0) digit or 0x80 else digit).toByte())
        } while (rest > 0)
    }
}

object Utf8Codec {
    /**
     * Reads the two-byte length masked to 0..65535, so a length of 0x8000 or more does not turn
     * negative, then decodes that many bytes as UTF-8.
     */
    fun read(body: PacketBody): String = BinaryCodec.read(body, body.readShort().toInt() and 0xFFFF).toByteArray().decodeToString()

    /**
     * Encodes to UTF-8 first, so the length prefix counts bytes rather than characters: "é" is
     * written with length 2.
     */
    fun write(out: OutBuffer, text: String) = BinaryLengthCodec.writeWithLength(out, ByteString(text.encodeToByteArray()))

    fun write(out: OutBuffer, topic: Topic) = write(out, topic.name)
}

object BinaryCodec {
    /**
     * Takes exactly length bytes from the body's current position; it reads no length prefix
     * itself, so callers read that first.
     */
    fun read(body: PacketBody, length: Int): ByteString = ByteString(body.buffer().readByteArray(length))

    /**
     * Writes the raw bytes with no length prefix; BinaryLengthCodec adds the prefix where the
     * format needs one.
     */
    fun write(out: OutBuffer, data: ByteString) = out.write(data.toByteArray())
}

object BinaryLengthCodec {
    fun writeWithLength(out: OutBuffer, data: ByteString) {
        // Throws IllegalArgumentException above 65535 bytes, the most that a two-byte prefix can
        // hold; exactly 65535 is written as the Short -1, whose bits read back as 65535 after
        // masking.
        require(data.size <= 0xFFFF) { "Too long for MQTT: ${data.size} bytes" }
        out.writeShortValue(data.size.toShort())
        BinaryCodec.write(out, data)
    }
}

object ProtocolWriter {
    /**
     * Writes the name as an ordinary length-prefixed UTF-8 string, so "MQTT" takes six bytes: 0x00
     * 0x04 and the four letters.
     */
    fun writeProtocolName(out: OutBuffer, name: String) = Utf8Codec.write(out, name)
}

object UserPropertyParsing {
    /**
     * Collects every UserProperty into one UserProperties in list order, keeping duplicates and
     * dropping all other property kinds; no user properties gives an empty UserProperties.
     */
    fun fromProperties(properties: List<Property>) = UserProperties(properties.filterIsInstance<UserProperty>().map { it.value })
}

object UserPropertyEncoding {
    /**
     * Wraps each pair as its own UserProperty, in order, so the array can be spread into
     * PropertyCodec.write's vararg beside the other properties.
     */
    fun toArray(properties: UserProperties): Array<Property?> = properties.values.map { UserProperty(it) }.toTypedArray()
}

object PropertyCodec {
    fun read(body: PacketBody): List<Property> {
        val length = VariableByteInteger.read(body)
        // Moves exactly the list's bytes into a separate body, so the loop cannot read past the
        // list into the fields that follow, and the outer body is left positioned right after the
        // list.
        val list = PacketBody(Buffer().apply { write(body.buffer(), length.toLong()) })
        val properties = ArrayList<Property>()
        // A length of 0 skips the loop and returns an empty list; repeated identifiers are all
        // kept, and callers that use firstOrNull take the first of each kind.
        while (!list.isExhausted()) {
            val id = VariableByteInteger.read(list)
            // Every identifier handled here is below 0x80, so each takes a single byte; an
            // identifier with no case throws MalformedPacketException and abandons the whole list.
            properties += when (id) {
                0x01 -> PayloadFormatIndicator.from(list.readByte())
                // Four-byte integers are read big-endian and reinterpreted as UInt, so 0xFFFFFFFF
                // yields 4294967295u rather than -1.
                0x02 -> MessageExpiryInterval(list.buffer().readInt().toUInt())
                0x03 -> ContentType(Utf8Codec.read(list))
                0x08 -> ResponseTopic(Utf8Codec.read(list))
                0x09 -> CorrelationData(binary(list))
                0x0B -> SubscriptionIdentifier(VariableByteInteger.read(list))
                0x11 -> SessionExpiryInterval(list.buffer().readInt().toUInt())
                0x12 -> AssignedClientIdentifier(Utf8Codec.read(list))
                0x13 -> ServerKeepAlive(list.readShort().toUShort())
                0x15 -> AuthenticationMethod(Utf8Codec.read(list))
                0x16 -> AuthenticationData(binary(list))
                // Any non-zero byte counts as true; only exactly 0 gives false.
                0x17 -> RequestProblemInformation(list.readByte().toInt() != 0)
                0x18 -> WillDelayInterval(list.buffer().readInt().toUInt())
                0x19 -> RequestResponseInformation(list.readByte().toInt() != 0)
                0x1A -> ResponseInformation(Utf8Codec.read(list))
                0x1C -> ServerReference(Utf8Codec.read(list))
                0x1F -> ReasonString(Utf8Codec.read(list))
                0x21 -> ReceiveMaximum(list.readShort().toUShort())
                0x22 -> TopicAliasMaximum(list.readShort().toUShort())
                0x23 -> TopicAlias(list.readShort().toUShort())
                0x24 -> MaximumQos(list.readByte())
                0x25 -> RetainAvailable(list.readByte().toInt() != 0)
                // Kotlin evaluates the arguments left to right, so the name is read before the
                // value, matching their order in the bytes.
                0x26 -> UserProperty(StringPair(Utf8Codec.read(list), Utf8Codec.read(list)))
                0x27 -> MaximumPacketSize(list.buffer().readInt().toUInt())
                0x28 -> WildcardSubscriptionAvailable(list.readByte().toInt() != 0)
                0x29 -> SubscriptionIdentifiersAvailable(list.readByte().toInt() != 0)
                0x2A -> SharedSubscriptionAvailable(list.readByte().toInt() != 0)
                else -> throw de.kempmobil.ktor.mqtt.MalformedPacketException("Unknown property identifier: $id")
            }
        }
        return properties
    }

    /**
     * Binary properties carry their own two-byte length, which is masked to unsigned before the
     * bytes are taken.
     */
    private fun binary(body: PacketBody) = BinaryCodec.read(body, body.readShort().toInt() and 0xFFFF)

    /** The non-null properties as a property list: its length, then each identifier and value. */
    fun write(out: OutBuffer, vararg properties: Property?) {
        // Properties are encoded into a scratch buffer first, because the list's length has to be
        // written before its content and is only known once that content is encoded.
        val list = OutBuffer()
        for (property in properties) {
            // Null entries are skipped so callers can pass optional properties directly; when
            // every argument is null, the output is the single length byte 0x00.
            if (property == null) continue
            // The local helpers write into list, and each one writes the one-byte identifier
            // before the value.
            fun id(id: Int) = list.writeByteValue(id.toByte())
            // Writes the four bytes big-endian as two shorts, high half first: 0x00010002u becomes
            // 0x0001 and then 0x0002.
            fun int(id: Int, value: UInt) { id(id); list.writeShortValue((value shr 16).toShort()); list.writeShortValue(value.toShort()) }
            fun short(id: Int, value: UShort) { id(id); list.writeShortValue(value.toShort()) }
            fun byte(id: Int, value: Int) { id(id); list.writeByteValue(value.toByte()) }
            // Booleans become 1 or 0, which the reader's non-zero test turns back into the same
            // values.
            fun flag(id: Int, value: Boolean) = byte(id, if (value) 1 else 0)
            fun text(id: Int, value: String) { id(id); Utf8Codec.write(list, value) }
            fun data(id: Int, value: ByteString) { id(id); BinaryLengthCodec.writeWithLength(list, value) }
            // The cases use the same identifiers as read; SubscriptionIdentifier's value is a
            // variable byte integer, and any type without a case throws IllegalArgumentException.
            when (property) {
                is PayloadFormatIndicator -> byte(0x01, property.value.toInt())
                is MessageExpiryInterval -> int(0x02, property.value)
                is ContentType -> text(0x03, property.value)
                is ResponseTopic -> text(0x08, property.value)
                is CorrelationData -> data(0x09, property.value)
                is SubscriptionIdentifier -> { id(0x0B); VariableByteInteger.write(list, property.value) }
                is SessionExpiryInterval -> int(0x11, property.value)
                is AssignedClientIdentifier -> text(0x12, property.value)
                is ServerKeepAlive -> short(0x13, property.value)
                is AuthenticationMethod -> text(0x15, property.value)
                is AuthenticationData -> data(0x16, property.value)
                is RequestProblemInformation -> flag(0x17, property.value)
                is WillDelayInterval -> int(0x18, property.value)
                is RequestResponseInformation -> flag(0x19, property.value)
                is ResponseInformation -> text(0x1A, property.value)
                is ServerReference -> text(0x1C, property.value)
                is ReasonString -> text(0x1F, property.value)
                is ReceiveMaximum -> short(0x21, property.value)
                is TopicAliasMaximum -> short(0x22, property.value)
                is TopicAlias -> short(0x23, property.value)
                is MaximumQos -> byte(0x24, property.value.toInt())
                is RetainAvailable -> flag(0x25, property.value)
                is UserProperty -> { id(0x26); Utf8Codec.write(list, property.value.name); Utf8Codec.write(list, property.value.value) }
                is MaximumPacketSize -> int(0x27, property.value)
                is WildcardSubscriptionAvailable -> flag(0x28, property.value)
                is SubscriptionIdentifiersAvailable -> flag(0x29, property.value)
                is SharedSubscriptionAvailable -> flag(0x2A, property.value)
                else -> throw IllegalArgumentException("Not an MQTT 5 property: $property")
            }
        }
        // The prefix is the byte count of the encoded list: a single ReasonString "ok" takes 1 + 2
        // + 2 = 5 bytes, so the prefix is 0x05.
        VariableByteInteger.write(out, list.size)
        out.writeBuffer(list)
    }
}

/**
 * PUBACK, PUBREC, PUBREL and PUBCOMP: the packet identifier, then the reason code and the
 * properties, both left out when the reason is Success and there are none.
 */
object AckCodec {
    /**
     * Each factory builds its library packet from the fields that read extracts, wrapping a
     * present reason text as ReasonString; the caller picks the packet kind by passing one of
     * these four to read.
     */
    val pubAck: (UShort, ReasonCode, String?, UserProperties) -> PublishResponse = { id, reason, text, user -> PubAck(id, reason, text?.let { ReasonString(it) }, user) }
    val pubRec: (UShort, ReasonCode, String?, UserProperties) -> PublishResponse = { id, reason, text, user -> PubRec(id, reason, text?.let { ReasonString(it) }, user) }
    val pubRel: (UShort, ReasonCode, String?, UserProperties) -> PublishResponse = { id, reason, text, user -> PubRel(id, reason, text?.let { ReasonString(it) }, user) }
    val pubComp: (UShort, ReasonCode, String?, UserProperties) -> PublishResponse = { id, reason, text, user -> PubComp(id, reason, text?.let { ReasonString(it) }, user) }

    /** Read by the first commit's codec (ComposeUtils.readProperty), then made the library's packet. */
    fun read(body: PacketBody, create: (UShort, ReasonCode, String?, UserProperties) -> PublishResponse): PublishResponse {
        // Parses the body's buffer with ComposeUtils.readProperty; the identifier, reason byte,
        // reason text and user properties are then taken from the result's code, endpoint id, name
        // and options.
        val ack = ComposeUtils.readProperty(MessageReader(body.buffer()), PubAckPacket.FACTORY)
        // The reason byte goes through ReasonCodes.fromByte with Success as the fallback, so an
        // unlisted byte reads as Success.
        return create(ack.code.toUShort(), ReasonCodes.fromByte(ack.endpoint.id.toByte(), ReasonCodeDefaults.success), ack.name,
            UserProperties(ack.options.entries.map { (it as OptionEntry).let { entry -> StringPair(entry.key, entry.value) } }))
    }

    /** Written by the first commit's codec (ComposeUtils.writeProperty). */
    fun write(out: OutBuffer, packet: PublishResponse) {
        // User properties become OptionEntry pairs in order; when there are none,
        // RequestOptions.DEFAULT is passed instead of an empty list.
        val options = packet.userProperties.values.map { OptionEntry(it.name, it.value) }
        // Encodes into a separate Buffer first and then copies the result into out in a single
        // write.
        val body = Buffer()
        // The identifier is narrowed to Short (65535u becomes -1), and the reason is passed as its
        // numeric code.
        ComposeUtils.writeProperty(MessageWriter(body), PubAckPacket(packet.packetIdentifier.toShort(), Endpoint(packet.reason.code),
            packet.reasonString?.value, if (options.isEmpty()) RequestOptions.DEFAULT else RequestOptions(options)))
        out.write(body.readByteArray())
    }
}

/** CONNECT's variable header and payload, in the order writePacket writes them. */
object ConnectCodec {
    /**
     * Compared exactly by decode, so any other name, including one with different letter case, is
     * rejected.
     */
    const val PROTOCOL_NAME = "MQTT"

    /**
     * Reads the fields in their order on the shared body: protocol name, level, flags, keep alive,
     * properties and client identifier, then the will, user name and password only when their flag
     * bits are set.
     */
    fun decode(body: PacketBody): Connect {
        val name = Utf8Codec.read(body)
        val level = body.readByte().toInt()
        // Either mismatch raises the same MalformedPacketException, whose message carries the name
        // and level that were read.
        if (name != PROTOCOL_NAME || level != 5) throw de.kempmobil.ktor.mqtt.MalformedPacketException("Not MQTT 5: $name $level")
        // Masked to 0..255 so the bit tests and the shift below see the unsigned flag byte.
        val flags = body.readByte().toInt() and 0xFF
        // Read unsigned, so 0xFFFF means 65535 seconds rather than -1.
        val keepAlive = body.readShort().toUShort()
        val properties = PropertyCodec.read(body)
        val clientId = Utf8Codec.read(body)
        // Bit 0x04 marks a will, whose properties, topic and payload follow the client identifier
        // in that order.
        val will = if (flags and 4 != 0) {
            val willProperties = PropertyCodec.read(body)
            val topic = Utf8Codec.read(body)
            val payload = BinaryCodec.read(body, body.readShort().toInt() and 0xFFFF)
            // Takes only the first property of each kind; a missing delay interval becomes 0
            // because WillProperties needs one, and all user properties are kept.
            WillMessage(Topic(topic), payload, WillProperties(
                willProperties.filterIsInstance<WillDelayInterval>().firstOrNull() ?: WillDelayInterval(0u),
                willProperties.filterIsInstance<PayloadFormatIndicator>().firstOrNull(),
                willProperties.filterIsInstance<MessageExpiryInterval>().firstOrNull(),
                willProperties.filterIsInstance<ContentType>().firstOrNull(),
                willProperties.filterIsInstance<ResponseTopic>().firstOrNull(),
                willProperties.filterIsInstance<CorrelationData>().firstOrNull(),
                UserPropertyParsing.fromProperties(willProperties),
            ))
        } else null
        // The user name (flag 0x80) is read before the password (flag 0x40), and both are decoded
        // as UTF-8 strings.
        val username = if (flags and 0x80 != 0) Utf8Codec.read(body) else null
        val password = if (flags and 0x40 != 0) Utf8Codec.read(body) else null
        // The flag bits map as follows: 0x02 is clean start, bits 3 and 4 are the will QoS and
        // 0x20 is will retain. For flags 0xEE, (238 shr 3) and 3 gives QoS 1, and clean start,
        // will, will retain, user name and password are all set.
        return Connect(
            flags and 2 != 0, will, LookupTables.qosFromValue((flags shr 3) and 3), flags and 0x20 != 0, keepAlive, clientId,
            username, password,
            properties.filterIsInstance<SessionExpiryInterval>().firstOrNull(),
            properties.filterIsInstance<ReceiveMaximum>().firstOrNull(),
            properties.filterIsInstance<MaximumPacketSize>().firstOrNull(),
            properties.filterIsInstance<TopicAliasMaximum>().firstOrNull(),
            properties.filterIsInstance<RequestResponseInformation>().firstOrNull(),
            properties.filterIsInstance<RequestProblemInformation>().firstOrNull(),
            UserPropertyParsing.fromProperties(properties),
            properties.filterIsInstance<AuthenticationMethod>().firstOrNull(),
            properties.filterIsInstance<AuthenticationData>().firstOrNull(),
        )
    }
}
